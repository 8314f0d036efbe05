package com.mimetra.pashupatimitra.assignment.model;

/**
 * An assignment still open for the day, listed under the "remining_assignment" key; it carries the
 * same fields as Assignment.
 */
public class ReminderAssignment extends Assignment {

}
