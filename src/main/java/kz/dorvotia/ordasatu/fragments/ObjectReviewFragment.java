/*
 * Shows one object's details: a thumbnail that opens a gallery grid, the description rendered as
 * HTML in a WebView, the address, and two images that open the housing and map screens.
 * fillFragment stores the ObjectOS before the view is created, and onCreateView wires every view
 * from it. Without an object, the layout stays as inflated. newInstance and onCreate carry two
 * strings through the fragment arguments, which are kept when the fragment is recreated.
 */
package kz.dorvotia.ordasatu.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mzelzoghbi.zgallery.ZGrid;
import com.mzelzoghbi.zgallery.entities.ZColor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.HousingActivity;
import kz.dorvotia.ordasatu.activities.MapActivity;
import kz.dorvotia.ordasatu.databinding.FragmentObjectReviewBinding;
import kz.dorvotia.ordasatu.models.objectOS.Image;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;

public class ObjectReviewFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    FragmentObjectReviewBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Object whose details are shown. It is read only in onCreateView, so it must be set through
     * fillFragment beforehand.
     */
    private ObjectOS objectOS;

    public static ObjectReviewFragment newInstance(String param1, String param2) {
        ObjectReviewFragment fragment = new ObjectReviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentObjectReviewBinding.inflate(inflater, container, false);
        if (objectOS != null) {
            // The housing screen receives the object id under the "id" extra.
            binding.imageHousing.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), HousingActivity.class);
                    intent.putExtra("id", objectOS.getId());
                    startActivity(intent);
                });

            // The map screen receives the object's coordinates as the "lat" and "lng" extras.
            binding.imagePosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MapActivity.class);
                    intent.putExtra("lat", objectOS.getLat());
                    intent.putExtra("lng", objectOS.getLng());
                    startActivity(intent);
                }
            });



            // When there are images, the first one's thumbnail is shown and each image's full URL
            // goes into the gallery, which shows three per row with the object name as its title.
            // With no images, neither the preview nor the gallery click is set.
            if (!objectOS.getImages().isEmpty()){
                ArrayList<String> imagesList = new ArrayList<>();
                Picasso.with(getActivity())
                        .load(objectOS.getImages().get(0).getThumb())
                        .into(binding.image);
                for (int i = 0; i < objectOS.getImages().size(); i++) {
                    imagesList.add(objectOS.getImages().get(i).getUrl());
                }
                binding.imageGallery.setOnClickListener(view -> ZGrid.with(getActivity(), imagesList)
                        .setToolbarColorResId(R.color.colorPrimary) // toolbar color
                        .setTitle(objectOS.getName())
                        .setToolbarTitleColor(ZColor.WHITE) // toolbar title color
                        .setSpanCount(3)
                        .setGridImgPlaceHolder(R.drawable.placeholder)
                        .show());
            }
            // The description is inserted as raw HTML into a justified div and loaded with an
            // empty base URL and UTF-8 encoding.
            String centeredHtml = "<div style=\"text-align: justify\">" + objectOS.getDescription() + "</div>";
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadDataWithBaseURL("", centeredHtml, "text/html", "UTF-8", "");
            binding.textAddress.setText(objectOS.getAddress());
        }
        // Retains the instance, so the objectOS field survives configuration changes.
        setRetainInstance(true);
        return binding.getRoot();
    }

    public void fillFragment(ObjectOS objectOS) {
        this.objectOS = objectOS;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
