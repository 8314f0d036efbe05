package com.mimetra.pashupatimitra.students.models;

/**
 * Holds no state or behaviour yet.
 */
public class Student {
}
