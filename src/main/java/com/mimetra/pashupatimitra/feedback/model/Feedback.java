/*
 * Gson model for one feedback record; each field is read from the JSON key named in its
 * @SerializedName. @Expose matters only when the Gson instance is built to exclude unexposed
 * fields, and then every field here is still included. All values are kept as strings, including
 * ids, the date and the status, and no parsing or checking is done.
 */
package com.mimetra.pashupatimitra.feedback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback
{

	/**
	 * Kept as a String here, while AddFeedbackDialog sends an int under the same key.
	 */
	@Expose
	@SerializedName("feedback_type")
	private String feedbackType;
	@Expose
	@SerializedName("description")
	private String description;
	/**
	 * Raw date text; no format is enforced.
	 */
	@Expose
	@SerializedName("feedback_date")
	private String feedbackDate;
	@Expose
	@SerializedName("sent_by_student_id")
	private String sentByStudentId;
	@Expose
	@SerializedName("feedback_status")
	private String feedbackStatus;
	@Expose
	@SerializedName("feedback_type_name")
	private String feedbackTypeName;
	@Expose
	@SerializedName("student_name")
	private String studentName;

	public String getFeedbackType()
	{
		return feedbackType;
	}

	public void setFeedbackType(String feedbackType)
	{
		this.feedbackType = feedbackType;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getFeedbackDate()
	{
		return feedbackDate;
	}

	public void setFeedbackDate(String feedbackDate)
	{
		this.feedbackDate = feedbackDate;
	}

	public String getSentByStudentId()
	{
		return sentByStudentId;
	}

	public void setSentByStudentId(String sentByStudentId)
	{
		this.sentByStudentId = sentByStudentId;
	}

	public String getFeedbackStatus()
	{
		return feedbackStatus;
	}

	public void setFeedbackStatus(String feedbackStatus)
	{
		this.feedbackStatus = feedbackStatus;
	}

	public String getFeedbackTypeName()
	{
		return feedbackTypeName;
	}

	public void setFeedbackTypeName(String feedbackTypeName)
	{
		this.feedbackTypeName = feedbackTypeName;
	}

	public String getStudentName()
	{
		return studentName;
	}

	public void setStudentName(String studentName)
	{
		this.studentName = studentName;
	}
}
