package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Saturday.
 */
public class Saturday extends Period {
}
