/*
 * Declares an empty class with no fields or methods.
 */
package com.mimetra.pashupatimitra.login.loginDto;

public class StudentListDTO {
}
