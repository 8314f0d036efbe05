package com.mimetra.pashupatimitra.feedback.model;

/**
 * One choice of the feedback type spinner; the spinner shows its name.
 */
public class FeedbackType
{

	private int id;
	private String name;

	public FeedbackType(int id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public int getId()
	{
		return id;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
