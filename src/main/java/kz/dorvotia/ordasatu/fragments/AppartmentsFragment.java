/*
 * Loads the placements of one object, chosen by the id given to setObjectid, and once the response
 * arrives attaches filters to six buttons: five select by rooms count and one by placement status.
 * A non-empty selection is posted as a sticky EventBus event after all earlier sticky events are
 * removed, and ApartmentsActivity is started with a title built from the object's name. An empty
 * selection shows a toast instead. setObjectid has to run before onCreateView, because the request
 * reads id at that point, and the loading view binding.dialog is hidden on every outcome.
 */
package kz.dorvotia.ordasatu.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.activities.ApartmentsActivity;
import kz.dorvotia.ordasatu.databinding.FragmentAppartmentsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppartmentsFragment extends Fragment {

    FragmentAppartmentsBinding binding;
    /**
     * Stays 0 unless setObjectid is called first, and the request then goes out with 0.
     */
    int id;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppartmentsBinding.inflate(inflater, container, false);
        // All six listeners share this one Intent, and each click overwrites its "title" extra
        // before starting the activity.
        final Intent intent = new Intent(getActivity(), ApartmentsActivity.class);
        // The request runs asynchronously. The root view is returned at once, and the buttons do
        // nothing until onResponse attaches their listeners.
        OrdaSatuApp.getService().getPlacementsByObject(id).enqueue(new Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                if (response.isSuccessful()) {
                    // Every listener below captures this list, so each click filters the data as
                    // it stood when this response arrived.
                    final List<Placement> placements = response.body().getPlacements();
                    binding.apartment1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps exact one-room matches. For rooms counts 1, 2, 1 the subset
                            // holds the first and third placements.
                            List<Placement> donePlacements = new ArrayList<Placement>();
                            for (int i = 0; i < placements.size(); i++) {
                                if (placements.get(i).getRoomsNumber() == 1) {
                                    donePlacements.add(placements.get(i));
                                }
                            }
                            if (donePlacements.size() > 0) {
                                // Removes sticky events of every type, not only earlier lists, so
                                // the next screen can only find this subset.
                                EventBus.getDefault().removeAllStickyEvents();
                                EventBus.getDefault().postSticky(donePlacements);
                                // The title takes its name from the first placement of the full
                                // list. A non-empty subset means that list is non-empty, so get(0)
                                // cannot fail here.
                                intent.putExtra("title", placements.get(0).getObject().getName() + ", 1 комнатные");
                                startActivity(intent);
                            } else
                                Toast.makeText(getActivity(), "1 комнатные квартиры отсутствуют", Toast.LENGTH_SHORT).show();
                        }
                    });
                    binding.apartment2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Placement> donePlacements = new ArrayList<Placement>();
                            for (int i = 0; i < placements.size(); i++) {
                                // Same filter as the one-room button, with an exact match on 2.
                                if (placements.get(i).getRoomsNumber() == 2) {
                                    donePlacements.add(placements.get(i));
                                }
                            }
                            if (donePlacements.size() > 0) {
                                EventBus.getDefault().removeAllStickyEvents();
                                EventBus.getDefault().postSticky(donePlacements);
                                intent.putExtra("title", placements.get(0).getObject().getName() + ", 2х комнатные");
                                startActivity(intent);
                            } else
                                Toast.makeText(getActivity(), "2х комнатные квартиры отсутствуют", Toast.LENGTH_SHORT).show();


                        }
                    });
                    binding.apartment3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Placement> donePlacements = new ArrayList<Placement>();
                            for (int i = 0; i < placements.size(); i++) {
                                if (placements.get(i).getRoomsNumber() == 3) {
                                    donePlacements.add(placements.get(i));
                                }
                            }
                            if (donePlacements.size() > 0) {
                                EventBus.getDefault().removeAllStickyEvents();
                                EventBus.getDefault().postSticky(donePlacements);
                                intent.putExtra("title", placements.get(0).getObject().getName() + ", 3х комнатные");
                                startActivity(intent);
                            } else
                                Toast.makeText(getActivity(), "3х комнатные квартиры отсутствуют", Toast.LENGTH_SHORT).show();


                        }
                    });
                    binding.apartment4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Placement> donePlacements = new ArrayList<Placement>();
                            for (int i = 0; i < placements.size(); i++) {
                                if (placements.get(i).getRoomsNumber() == 4) {
                                    donePlacements.add(placements.get(i));
                                }
                            }
                            if (donePlacements.size() > 0) {
                                EventBus.getDefault().removeAllStickyEvents();
                                EventBus.getDefault().postSticky(donePlacements);
                                intent.putExtra("title", placements.get(0).getObject().getName() + ", 4х комнатные");
                                startActivity(intent);
                            } else
                                Toast.makeText(getActivity(), "4х комнатные квартиры отсутствуют", Toast.LENGTH_SHORT).show();


                        }
                    });
                    binding.apartment5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Placement> donePlacements = new ArrayList<Placement>();
                            for (int i = 0; i < placements.size(); i++) {
                                // Unlike the exact matches above, this button takes 5 or more
                                // rooms, so placements with 5, 6 or 7 rooms all land here.
                                if (placements.get(i).getRoomsNumber() >= 5) {
                                    donePlacements.add(placements.get(i));
                                }
                            }
                            if (donePlacements.size() > 0) {
                                EventBus.getDefault().removeAllStickyEvents();
                                EventBus.getDefault().postSticky(donePlacements);
                                intent.putExtra("title", placements.get(0).getObject().getName() + ", 5 комнатные");
                                startActivity(intent);
                            } else
                                Toast.makeText(getActivity(), "5 комнатные квартиры отсутствуют", Toast.LENGTH_SHORT).show();


                        }
                    });
                    binding.freeApartments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Placement> donePlacements = new ArrayList<Placement>();
                            for (int i = 0; i < placements.size(); i++) {
                                // Filters on status id 2 rather than rooms count, so this list can
                                // mix placements of any size.
                                if (placements.get(i).getPlacementStatusId() == 2) {
                                    donePlacements.add(placements.get(i));
                                }
                            }

                            if (donePlacements.size() > 0) {
                                EventBus.getDefault().removeAllStickyEvents();
                                EventBus.getDefault().postSticky(donePlacements);
                                intent.putExtra("title", placements.get(0).getObject().getName() + ", c\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0435");
                                startActivity(intent);
                            } else
                                Toast.makeText(getActivity(), "Свободные квартиры отсутствуют", Toast.LENGTH_SHORT).show();


                        }
                    });
                    // On success the loading view is hidden only after the listeners are in place.
                    binding.dialog.setVisibility(View.GONE);


                } else {
                    // An unsuccessful HTTP response takes the same path as a network failure: no
                    // listeners are attached and the buttons stay inert.
                    binding.dialog.setVisibility(View.GONE);
                    Toast.makeText(OrdaSatuApp.getContext(), "Ошибка загрузки квартир", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Placements> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.e("APPARTMENTS_FAILURE", String.valueOf(t.getMessage()));
                // On network failure the loading view is hidden and no listeners are attached, so
                // the buttons stay inert; the toast says the list did not load.
                binding.dialog.setVisibility(View.GONE);
                Toast.makeText(OrdaSatuApp.getContext(), "Ошибка загрузки квартир", Toast.LENGTH_SHORT).show();


            }
        });
        // A retained instance keeps id across configuration changes. onCreateView still runs again
        // on the new view, so the request is sent again.
        this.setRetainInstance(true);

        return binding.getRoot();
    }

    /**
     * Must be called before the fragment creates its view; a later call has no effect on a request
     * already sent.
     */
    public void setObjectid(int id) {
        this.id = id;
    }
}
