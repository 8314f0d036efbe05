package com.mimetra.pashupatimitra.students;

/**
 * Holds no state or behaviour yet.
 */
public class StudentListAdapter {
}
