package com.mimetra.pashupatimitra.feedback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a save request; status is true when the server stored it.
 */
public class Status
{

	@Expose
	@SerializedName("status")
	private boolean status;

	public boolean isStatus()
	{
		return status;
	}
}
