/*
 * Gson model of a feedback reply: status stays false if its key is missing, and feedbacks stays
 * null if its key is absent.
 */
package com.mimetra.pashupatimitra.teacherFeedBack.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.pashupatimitra.feedback.model.Feedback;

import java.util.List;

/**
 * The feedbacks of all students.
 */
public class FeedBackAll {

    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("feedbacks")
    private List<Feedback> feedbacks;

    public boolean getStatus() {
        return status;
    }

    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }
}
