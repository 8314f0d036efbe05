package com.mimetra.pashupatimitra.teacherclassroutine.model;

/**
 * One period a teacher takes on Thursday.
 */
public class Thursday extends Period {
}
