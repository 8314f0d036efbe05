package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Monday.
 */
public class Monday extends Period {
}
