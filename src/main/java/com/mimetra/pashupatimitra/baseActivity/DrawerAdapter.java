/*
 * Declares a class with no fields or methods, so it adds no behaviour.
 */
package com.mimetra.pashupatimitra.baseActivity;

public class DrawerAdapter  {

}
