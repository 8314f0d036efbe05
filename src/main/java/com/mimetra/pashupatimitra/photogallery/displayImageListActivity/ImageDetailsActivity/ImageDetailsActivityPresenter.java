/*
 * Presenter of the image details screen. It fills the pager with a SlidingImageAdapter and acts as
 * that adapter's Action, passing page taps on to the view. downloadFile fetches the image through
 * WebService, writes it on the io thread into the app's pictures folder under the given name, and
 * then shows a snackbar whose action opens the saved file.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.content.Context;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.utils.OpenFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The constructor sets the four fields once. context serves both the adapter and the download
 * folder.
 */
public class ImageDetailsActivityPresenter implements ImageDetailsContract.Presenter, ImageDetailsContract.Action {

    Context context;
    ImageDetailsContract.View view;
    WebService webService;
    Retrofit retrofit;

    public ImageDetailsActivityPresenter(Context context, ImageDetailsContract.View view, WebService webService, Retrofit retrofit) {
        this.context = context;
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void setViewPagerAdapter(ViewPager viewPager, ArrayList<String> images, int imagePostion) {
        // The presenter passes itself as the adapter's Action, so page taps come back through
        // onImageButtonClicked and openDownloadImageSnackBar.
        viewPager.setAdapter(new SlidingImageAdapter(context, images, this));
        // The position is set after the adapter, because a pager without an adapter ignores it.
        // ViewPager clamps a position past the list to the last page.
        viewPager.setCurrentItem(imagePostion);
    }

    @Override
    public void downloadFile(int i, String imageUrl, final String imageName) {
        // The download and the file write in map both run on an io thread. Only the result
        // callbacks move to the main thread.
        webService.downloadFile(imageUrl)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Response<ResponseBody>, File>() {
                    @Override
                    public File call(Response<ResponseBody> response) {
                        // A failed response has no body, so the write throws and onError follows.
                        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName);
                        try {
                            BufferedSink sink = Okio.buffer(Okio.sink(file));
                            try {
                                sink.writeAll(response.body().source());
                            } finally {
                                // The sink is closed even when writeAll fails, so the file is
                                // released before the delete below.
                                sink.close();
                            }
                        } catch (IOException e) {
                            // The partly written file is removed, and the IOException is rethrown
                            // unchecked so the subscriber's onError runs.
                            file.delete();
                            throw Exceptions.propagate(e);
                        }
                        return file;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and disk failures give the same message. The null file matches
                        // openFile, which does nothing when given null.
                        view.showSnackbar("Image could not be downloaded", null);
                    }

                    @Override
                    public void onNext(File file) {
                        // The saved File goes to the view, so its snackbar action can hand it back
                        // to openFile.
                        view.showSnackbar("Image downloaded", file);
                    }
                });
    }

    @Override
    public void openFile(File imageFile) throws IOException {
        if (imageFile != null) {
            OpenFile.openFile(context, imageFile);
        }
    }

    @Override
    public void onImageButtonClicked(int position) {
        // The view decides what a tap on a page does; nothing is handled here.
        view.onImageButtonClicked(position);
    }

    @Override
    public void openDownloadImageSnackBar(int postion) {
        view.opneDownloadImageSnackBar(postion);
    }
}
