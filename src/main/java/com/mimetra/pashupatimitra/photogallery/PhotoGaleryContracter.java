/*
 * Links the gallery screen and its presenter. The presenter starts loads, and calls back into View
 * to toggle the loading indicator and deliver the event list. The View hands that list back to
 * Presenter to build the grid. The presenter also calls openPhotoGalaryActivity when an item is
 * tapped.
 */
package com.mimetra.pashupatimitra.photogallery;

import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.photogallery.model.PhotoGalaryModelClass;

import java.util.ArrayList;
import java.util.List;

public interface PhotoGaleryContracter {
    public interface View {

       void getListOfPhotoGaleryEvent(List<PhotoGalaryModelClass> photoGalaryModelClasses);
        void setRefreshing(boolean loading);
        /**
         * position indexes into imageUrlArrayList, so it must be a valid index of that list.
         */
        void openPhotoGalaryActivity(ArrayList<PhotoGalaryModelClass> imageUrlArrayList, int position);
    }
    public interface Presenter
    {
        void setRecyclerViewForPhotoGalaryEvent(PhotoGalaryRecyclerViewAdapter adapter, RecyclerView recyclerView,
                                                List<PhotoGalaryModelClass> photoGalaryModelClassList);
        void getDataFromAPI(WebService webService);
    }

}
