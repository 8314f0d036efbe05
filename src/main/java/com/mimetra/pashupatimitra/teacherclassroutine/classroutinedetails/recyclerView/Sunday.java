/*
 * Declares an empty Sunday class holding an empty nested MyViewHolder class.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.recyclerView;

public class Sunday {
    class MyViewHolder{

    }
}
