/*
 * Lists the blocks of one object in a RecyclerView. setObjectid stores the object id, and
 * onCreateView requests that object's blocks. On a successful response it fills a new
 * BlocksAdapter and attaches it with a vertical list layout. A failure leaves the list empty.
 */
package kz.dorvotia.ordasatu.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.adapters.BlocksAdapter;
import kz.dorvotia.ordasatu.databinding.FragmentHousingsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Blocks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HousingsFragment extends Fragment {

    FragmentHousingsBinding binding;
    /**
     * Object id passed to getBlocks. It is 0 unless setObjectid was called before the view was
     * created.
     */
    int id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHousingsBinding.inflate(inflater, container, false);
        final BlocksAdapter adapter = new BlocksAdapter(getActivity());
        OrdaSatuApp.getService().getBlocks(id).enqueue(new Callback<Blocks>() {
            @Override
            public void onResponse(Call<Blocks> call, Response<Blocks> response) {
                // The layout manager and adapter are attached only here, so the RecyclerView has
                // neither until a successful response arrives.
                if (response.isSuccessful()) {
                    adapter.addAll(response.body().getBlocks());
                    binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.recycler.setAdapter(adapter);
                    Log.e("BLOCKS_SIZE", response.toString());
                }
            }

            @Override
            public void onFailure(Call<Blocks> call, Throwable t) {

            }
        });
        // Keeps this fragment instance, and the id it holds, across configuration changes of the
        // activity.
        setRetainInstance(true);
        return binding.getRoot();
    }

    public void setObjectid(int id){
        this.id = id;
    }
}
