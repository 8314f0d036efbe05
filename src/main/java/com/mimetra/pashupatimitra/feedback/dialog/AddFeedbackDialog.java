/*
 * Shows a dialog where a student picks a feedback type and types a description, then sends both to
 * the web service. onViewCreated binds the views, injects webService and retrofit from the host
 * activity's component, and then init fills the spinner. The spinner listener keeps
 * selectedFeedbackType current, and onSend reads it along with the description and the stored
 * student id. The request runs on the io scheduler and its reply comes back on the main thread,
 * where a true status is passed to the listener. onDestroyView cancels the request if it is still
 * running.
 */
package com.mimetra.pashupatimitra.feedback.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.feedback.model.FeedbackType;
import com.mimetra.pashupatimitra.feedback.model.Status;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFeedbackDialog extends DialogFragment
{
	/**
	 * ButterKnife fills these in onViewCreated, so they are null before that and init must not run
	 * earlier.
	 */
	@BindView(R.id.send_btn) Button sendBtn;
	@BindView(R.id.feedback_spinner) Spinner feedbackSpinner;
	@BindView(R.id.description) EditText description;

	/**
	 * Filled by the host activity's component in onViewCreated; the cast there means the dialog
	 * must be shown from a BaseActivity, or a ClassCastException is thrown.
	 */
	@Inject
	WebService webService;

	@Inject
	Retrofit retrofit;

	/**
	 * Called only when the server replies with a true status; if it is never set, a successful
	 * save has no visible effect here.
	 */
	private DialogListener listener;

	/**
	 * Null while the placeholder or nothing is selected, which is how isValid rejects a missing
	 * type.
	 */
	private FeedbackType selectedFeedbackType;

	/**
	 * Kept so that onDestroyView can cancel a save that is still running.
	 */
	private Subscription subscription;

	public void setListener(DialogListener listener)
	{
		this.listener = listener;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.dialog_add_feedback, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Binding has to come before init, which uses feedbackSpinner, and injection has to come
		// before any onSend, which uses webService.
		ButterKnife.bind(this, view);
		((BaseActivity) getActivity()).getDeps().inject(this);

		init();
	}

	private void init()
	{
		List<FeedbackType> feedbackTypeList = new ArrayList<>();

		// Placeholder at position 0 with id -1; the listener turns position 0 into null, so this
		// entry is never sent.
		feedbackTypeList.add(new FeedbackType(-1, "Select Feedback Type"));
		feedbackTypeList.add(new FeedbackType(0, "Teacher"));
		feedbackTypeList.add(new FeedbackType(1, "Exams"));
		feedbackTypeList.add(new FeedbackType(2, "Extra Curricular Activity"));
		feedbackTypeList.add(new FeedbackType(3, "Library"));
		feedbackTypeList.add(new FeedbackType(4, "Management"));
		feedbackTypeList.add(new FeedbackType(5, "Transportation"));
		feedbackTypeList.add(new FeedbackType(6, "Others"));

		// For items that are not Strings, ArrayAdapter shows each one through its toString.
		ArrayAdapter<FeedbackType> adapter = new ArrayAdapter<FeedbackType>(getContext(), android.R.layout.simple_spinner_item,
				feedbackTypeList);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		feedbackSpinner.setAdapter(adapter);

		feedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
				// Going back to position 0 clears the type chosen earlier in selectedFeedbackType.
				if (i != 0)
				{
					selectedFeedbackType = (FeedbackType) adapterView.getItemAtPosition(i);
				}
				else
				{
					selectedFeedbackType = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
			{
				selectedFeedbackType = null;
			}
		});
	}

	/**
	 * If validation fails the tap is silently ignored. Example: description "Bus late" with
	 * "Transportation" selected sends feedback_type 5.
	 */
	@OnClick(R.id.send_btn) public void onSend(View view)
	{
		if (isValid())
		{
			String descriptory = description.getText().toString();
			// Falls back to 0 when no student id has been stored.
			int studentId = SharedPreferenceUtil.getDefaultSharedPreference().getInt("STUDENT_ID", 0);
			int feedbackType = selectedFeedbackType.getId();

			HashMap<String, Object> map = new HashMap<>();
			map.put("feedback_type", feedbackType);
			map.put("description", descriptory);
			map.put("sent_by_student_id", studentId);

			// subscribeOn moves the network call onto the io scheduler, and observeOn delivers
			// onNext on the main thread so the listener can touch the UI.
			subscription = webService.saveFeedback(map)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new Subscriber<Status>()
					{
						@Override
						public void onCompleted()
						{

						}

						@Override
						public void onError(Throwable e)
						{

						}

						@Override
						public void onNext(Status status)
						{
							// A null status, a false status or a missing listener all end quietly
							// and the dialog stays open.
							if(status != null && status.isStatus() && listener != null)
							{
								// The dialog is passed so that the listener can dismiss it.
								listener.onSuccess(getDialog());
							}
						}
					});

		}
	}

	private boolean isValid()
	{
		// A description of only spaces passes, because TextUtils.isEmpty checks only for zero
		// length.
		return !TextUtils.isEmpty(description.getText().toString())
				&& selectedFeedbackType != null;
	}

	@Override
	public void onDestroyView()
	{
		// Null if no valid send was ever made.
		if (subscription != null)
		{
			subscription.unsubscribe();
		}
		super.onDestroyView();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Done in onStart because the dialog's window exists by then; the dialog fills the screen
		// width and its height fits the content.
		getDialog().getWindow()
				.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public interface DialogListener
	{
		void onSuccess(Dialog dialog);
	}
}
