package com.mimetra.pashupatimitra.students.models;

/**
 * One grade's entry of the student list; nothing reads its contents yet.
 */
public class GradeWiseStudent {
}
