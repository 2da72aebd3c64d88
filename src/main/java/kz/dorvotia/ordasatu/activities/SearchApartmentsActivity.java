/*
 * Builds an apartment search form and passes its filters to SearchResultReviewActivity as intent
 * extras. Two parallel requests fill the object spinner and the placement-type spinner, each with
 * a synthetic first entry of id 0. The sale-type spinner is filled locally with fixed ids 0 to 3.
 * Empty text fields and spinners with nothing selected are sent as 0, so 0 means "no filter"
 * everywhere. The keyboard action key moves focus through the numeric fields and finally runs the
 * search, and the clear menu puts every field back to that zero state.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.ObjectsSpinnerAdapter;
import kz.dorvotia.ordasatu.adapters.PlacementTypesSpinnerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivitySearchApartmentsBinding;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.ObjectsOS;
import kz.dorvotia.ordasatu.models.objectOS.PlacementType;
import kz.dorvotia.ordasatu.models.objectOS.PlacementTypes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchApartmentsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any request or listener is set up. The network callbacks also
     * reach the views through it when they complete.
     */
    ActivitySearchApartmentsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_apartments);


        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Runs alongside the placement-type request, and either one may finish first. Until a
        // request succeeds, its spinner has no adapter.
        OrdaSatuApp.getService().getObjects().enqueue(new Callback<ObjectsOS>() {
            @Override
            public void onResponse(Call<ObjectsOS> call, Response<ObjectsOS> response) {
                if(response.isSuccessful()) {
                    // The "Не выбрано" placeholder gets id 0 and position 0, which the clear menu
                    // restores with setSelection(0). The server's objects follow in response
                    // order.
                    List<ObjectOS> objectsOSList = new ArrayList<>();
                    ObjectOS objectsOS = new ObjectOS();
                    objectsOS.setName("Не выбрано");
                    objectsOS.setId(0);
                    objectsOSList.add(objectsOS);
                    objectsOSList.addAll(response.body().getObjects());
                    ObjectsSpinnerAdapter objectsSpinnerAdapter = new ObjectsSpinnerAdapter(SearchApartmentsActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, objectsOSList, getLayoutInflater());
                    binding.spinnerObjects.setAdapter(objectsSpinnerAdapter);
                }
            }

            @Override
            public void onFailure(Call<ObjectsOS> call, Throwable t) {
                // After a failure the spinner has no adapter. getSelectedItem then returns null
                // and the search sends object 0.
                t.printStackTrace();
            }
        });


        OrdaSatuApp.getService().getPlacementTypes().enqueue(new Callback<PlacementTypes>() {
            @Override
            public void onResponse(Call<PlacementTypes> call, Response<PlacementTypes> response) {
                if(response.isSuccessful()) {
                    // Logs the number of placement types from the server, counted before the id-0
                    // "Любой" entry is added in front.
                    Log.e("PLACEMENT_TYPES", String.valueOf(response.body().getPlacementTypes().size()));
                    List<PlacementType> placementTypes = new ArrayList<>();
                    PlacementType placementType = new PlacementType();
                    placementType.setName("Любой");
                    placementType.setId(0);
                    placementTypes.add(placementType);
                    placementTypes.addAll(response.body().getPlacementTypes());
                    PlacementTypesSpinnerAdapter typesSpinnerAdapter = new PlacementTypesSpinnerAdapter(SearchApartmentsActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, placementTypes, getLayoutInflater());
                    binding.spinnerType.setAdapter(typesSpinnerAdapter);
                } else {
                    Log.e("PLACEMENT_TYPES", "FALSE");
                }
            }

            @Override
            public void onFailure(Call<PlacementTypes> call, Throwable t) {
                t.printStackTrace();
            }
        });

        // Filled synchronously, so this spinner has its four entries before the user can tap
        // search. The two network-backed spinners may not.
        initiallizeSpinnerTypesObjects();


        // Each text field is parsed as an int, and an empty field becomes 0. For example,
        // costStart "" gives 0 and "4500000" gives 4500000.
        binding.buttonSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchResultReviewActivity.class);
            // Sends the int[7] built by getRooms, with one slot per room checkbox.
            intent.putExtra("rooms", getRooms());

            String costStartS = binding.costStart.getText().toString();
            if(costStartS.length() != 0) {
                intent.putExtra("costStart", Integer.valueOf(costStartS));
            } else {
                intent.putExtra("costStart", 0);
            }

            String costEndS = binding.costEnd.getText().toString();
            if(costEndS.length() != 0) {
                intent.putExtra("costEnd", Integer.valueOf(costEndS));
            } else {
                intent.putExtra("costEnd", 0);
            }

            String levelStartS = binding.levelStart.getText().toString();
            if(levelStartS.length() != 0) {
                intent.putExtra("levelStart", Integer.valueOf(levelStartS));
            } else {
                intent.putExtra("levelStart", 0);
            }

            String levelEndS = binding.levelEnd.getText().toString();
            if(levelEndS.length() != 0) {
                intent.putExtra("levelEnd", Integer.valueOf(levelEndS));
            } else {
                intent.putExtra("levelEnd", 0);
            }

            String spaceStartS = binding.spaceStart.getText().toString();
            if(spaceStartS.length() != 0) {
                intent.putExtra("spaceStart", Integer.valueOf(spaceStartS));
            } else {
                intent.putExtra("spaceStart", 0);
            }

            String spaceEndS = binding.spaceEnd.getText().toString();
            if(spaceEndS.length() != 0) {
                intent.putExtra("spaceEnd", Integer.valueOf(spaceEndS));
            } else {
                intent.putExtra("spaceEnd", 0);
            }

            // getSelectedItem is null when the adapter was never set, either because the request
            // failed or because it has not answered yet. Both cases send 0, the same id as the
            // placeholder.
            PlacementType placementType = (PlacementType) binding.spinnerType.getSelectedItem();
            if(placementType != null) {
                intent.putExtra("placementType", placementType.getId());
            } else {
                intent.putExtra("placementType", 0);
            }

            ObjectOS objectOS = (ObjectOS) binding.spinnerObjects.getSelectedItem();
            if(objectOS != null) {
                intent.putExtra("object", objectOS.getId());
            } else {
                intent.putExtra("object", 0);
            }

            // This spinner also holds PlacementType items, but its ids come from
            // initiallizeSpinnerTypesObjects: 1, 2 and 3 for primary, secondary and rental. They
            // are sent under sale_type_id.
            PlacementType placementType1 = (PlacementType) binding.spinnerTypeObject.getSelectedItem();
            if(placementType1 != null) {
                intent.putExtra("sale_type_id", placementType1.getId());
            } else {
                intent.putExtra("sale_type_id", 0);
            }

            startActivity(intent);
        });

        // Focus moves levelStart, levelEnd, spaceStart, spaceEnd, costStart, costEnd, then search.
        // Returning true consumes every editor action, whatever the actionId.
        binding.levelStart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.levelEnd.requestFocus();
                return true;
            }
        });

        binding.levelEnd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.spaceStart.requestFocus();
                return true;
            }
        });

        binding.spaceStart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.spaceEnd.requestFocus();
                return true;
            }
        });

        binding.spaceEnd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.costStart.requestFocus();
                return true;
            }
        });

        binding.costStart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.costEnd.requestFocus();
                return true;
            }
        });

        binding.costEnd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // callOnClick runs the search listener directly, with the same result as tapping
                // the button.
                binding.buttonSearch.callOnClick();
                return true;
            }
        });


    }

    /**
     * Slot i holds i+1 when room checkbox i+1 is checked and 0 otherwise. For example, room1 and
     * room3 checked give {1,0,3,0,0,0,0}. Only slots 0 to 4 are ever set, so the last two stay 0.
     */
    private int[] getRooms() {
        int[] rooms = new int[7];
        if(binding.room1.isChecked()) {
            rooms[0] = 1;
        }
        if(binding.room2.isChecked()) {
            rooms[1] = 2;
        }
        if(binding.room3.isChecked()) {
            rooms[2] = 3;
        }
        if(binding.room4.isChecked()) {
            rooms[3] = 4;
        }
        if(binding.room5.isChecked()) {
            rooms[4] = 5;
        }
        return rooms;
    }

    /**
     * The list order here is the spinner's position order. Position 0, with id 0, is the entry the
     * clear menu selects.
     */
    private void initiallizeSpinnerTypesObjects() {
        List<PlacementType> placementTypesObjects = new ArrayList<>();
        PlacementType placementTypeObject = new PlacementType();
        placementTypeObject.setName("Любой");
        placementTypeObject.setId(0);
        placementTypesObjects.add(placementTypeObject);

        PlacementType placementTypeObject1 = new PlacementType();
        placementTypeObject1.setName("Первичная недвижимость");
        placementTypeObject1.setId(1);
        placementTypesObjects.add(placementTypeObject1);

        PlacementType placementTypeObject2 = new PlacementType();
        placementTypeObject2.setName("Вторичная недвижимость");
        placementTypeObject2.setId(2);
        placementTypesObjects.add(placementTypeObject2);

        PlacementType placementTypeObject3 = new PlacementType();
        placementTypeObject3.setName("Арендная недвижимость");
        placementTypeObject3.setId(3);
        placementTypesObjects.add(placementTypeObject3);

        PlacementTypesSpinnerAdapter typesSpinnerAdapter = new PlacementTypesSpinnerAdapter(SearchApartmentsActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, placementTypesObjects, getLayoutInflater());
        binding.spinnerTypeObject.setAdapter(typesSpinnerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        // Returning true makes the inflated clear menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Restores the state the search reads as "no filter": empty text becomes 0, and position 0
        // of each spinner is its id-0 entry.
        if(item.getItemId() == R.id.clear_menu) {
            binding.levelStart.setText("");
            binding.levelEnd.setText("");
            binding.spaceStart.setText("");
            binding.spaceEnd.setText("");
            binding.costStart.setText("");
            binding.costEnd.setText("");
            binding.room1.setChecked(false);
            binding.room2.setChecked(false);
            binding.room3.setChecked(false);
            binding.room4.setChecked(false);
            binding.room5.setChecked(false);
            binding.spinnerObjects.setSelection(0);
            binding.spinnerType.setSelection(0);
            binding.spinnerTypeObject.setSelection(0);
        }
        return true;
    }

}
