package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Tuesday.
 */
public class Tuesday extends Period {
}
