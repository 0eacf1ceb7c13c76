/*
 * Shows the processing screen. It inflates its view binding and sets the header title to the
 * processing text. Both the back and close buttons are hidden, leaving the header with no way to
 * leave.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.uicomponent.processing.ProcessingUiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.processing.ProcessingUiComponentInteraction;
import com.zentero.mobile.connect.databinding.ZenteroProcessingFragmentBinding;

import java.util.Optional;

public class ProcessingFragment extends Fragment implements ProcessingUiComponent {
    private ZenteroProcessingFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ZenteroProcessingFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is assigned in onCreateView, which runs before this, and the header changes
        // are applied only if it is set.
        Optional.ofNullable(binding)
                .ifPresent(it -> {
                    it.header.title.setText(R.string.checkout_processing);
                    it.header.backButton.setVisibility(View.GONE);
                    it.header.closeButton.setVisibility(View.GONE);
                });
    }

    @Override
    public void onUiComponentCreated(ProcessingUiComponentInteraction listener) {

    }
}
