package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Wednesday.
 */
public class Wednesday extends Period {
}
