package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Sunday.
 */
public class Sunday extends Period {
}
