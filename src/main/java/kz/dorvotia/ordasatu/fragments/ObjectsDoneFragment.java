/*
 * Shows the finished objects in a list. onCreateView attaches an empty HistoryAdapter to the
 * RecyclerView straight away. It then fetches all objects and, when the response arrives, adds one
 * at a time those whose isIsDone() is true. A failed request leaves the list empty.
 */
package kz.dorvotia.ordasatu.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.adapters.HistoryAdapter;
import kz.dorvotia.ordasatu.databinding.FragmentObjectsDoneBinding;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.ObjectsOS;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectsDoneFragment extends Fragment {

    FragmentObjectsDoneBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentObjectsDoneBinding.inflate(inflater, container, false);
        final HistoryAdapter adapter = new HistoryAdapter(getActivity());
        // The in-process list sends the same request for all objects. Finished and unfinished
        // objects are separated here, on the device, by the isIsDone() check.
        OrdaSatuApp.getService().getObjects().enqueue(new Callback<ObjectsOS>() {
            @Override
            public void onResponse(Call<ObjectsOS> call, Response<ObjectsOS> response) {
                if (response.isSuccessful()) {
                    List<ObjectOS> objects = response.body().getObjects();
                    Log.e("ORDA-DEBUG", objects.size()+ "");
                    for (int i = 0; i < objects.size(); i++) {
                        ObjectOS object = objects.get(i);
                        if (object.isIsDone()) adapter.add(object);
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectsOS> call, Throwable t) {

            }
        });
        // Attached before the response arrives, so the list shows empty until the callback adds
        // items.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }
}
