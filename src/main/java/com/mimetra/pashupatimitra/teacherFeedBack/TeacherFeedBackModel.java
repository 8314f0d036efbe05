/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

public class TeacherFeedBackModel {
}
