/*
 * Shows a screen with a single font-selection button. The result launcher is registered when the
 * fragment is constructed and passes results to MultiCallbackAdapter(this, 5). The button's touch
 * handler and click listener, ActionClickListener(this, 7), are attached only once the view exists
 * and an activity is present.
 */
package app.fonts.ui;

import app.backgrounds.click.ActionClickListener;

import app.dispatch.MultiCallbackAdapter;

import app.poster.PhotoHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class FontImportFragment extends Fragment
{
	/**
	 * Registering in a field initializer happens while the fragment is constructed, before it is
	 * created, which the Activity Result API requires.
	 */
	public final ActivityResultLauncher pickFontLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackAdapter(this, 5));

	public Button selectFontButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View inflate = inflater.inflate(2131558891, container, false);
		return inflate;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		super.onViewCreated(view, bundle);
		selectFontButton = view.findViewById(2131362388);

		FragmentActivity activity = getActivity();
		// With no activity, the button gets neither the touch handler nor the click listener.
		if (activity != null)
		{
			PhotoHelper.attachTouchHandler(activity, selectFontButton);
			selectFontButton.setOnClickListener(new ActionClickListener(this, 7));
		}
	}
}
