package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Friday.
 */
public class Friday extends Period {
}
