package com.mimetra.pashupatimitra.assignment.model;

/**
 * The "grade_section" object of an assignment response; the app reads none of its values.
 */
public class GradeSection {

}
