/*
 * Gson fills the status flag and the feedbacks array from the reply's keys. getFeedbacks returns
 * null when the reply has no feedbacks key.
 */
package com.mimetra.pashupatimitra.feedback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The feedbacks one student has sent.
 */
public class FeedbackList
{

	@Expose
	@SerializedName("status")
	private boolean status;
	@Expose
	@SerializedName("feedbacks")
	private List<Feedback> feedbacks;

	public boolean getStatus()
	{
		return status;
	}

	public List<Feedback> getFeedbacks()
	{
		return feedbacks;
	}
}
