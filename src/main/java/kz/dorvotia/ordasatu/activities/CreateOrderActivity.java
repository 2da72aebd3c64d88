/*
 * Builds a buy or rent request from a space range, a cost range, contact details, a message, three
 * category choices and a date-time, then posts it as one JSON string through the shared service.
 * When the opening intent carries extras, the caller fixes the object, placement type and sale
 * type, and the range fields show its area and price × area and cannot be focused. Object and
 * placement-type lists load asynchronously, each behind an id-0 placeholder. The sale-type list is
 * built locally first. The send button validates name and phone, reads the current widget state
 * and shows a progress dialog until the server answers.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.ObjectsSpinnerAdapter;
import kz.dorvotia.ordasatu.adapters.PlacementTypesSpinnerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityCreateOrderBinding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.ObjectsOS;
import kz.dorvotia.ordasatu.models.objectOS.PlacementType;
import kz.dorvotia.ordasatu.models.objectOS.PlacementTypes;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CreateOrderActivity extends AppCompatActivity {

    ActivityCreateOrderBinding binding;
    /**
     * Created once in onCreate. It is shown when a valid send starts and dismissed in both network
     * callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * Snapshot taken when the screen opens. It sets the lower bound actual_time and the starting
     * values of both pickers.
     */
    Calendar calendar;
    /**
     * Date picked in the first dialog, held until the time dialog completes so both halves form
     * one timestamp.
     */
    int year, month, day;
    /**
     * Last accepted timestamp. It stays 0 until a date-time at or after actual_time is chosen, and
     * it is sent as is.
     */
    long time;
    long selected_time;
    long actual_time;

    /**
     * Values fixed by the launching intent, where 0 means not fixed. A 0 objectId or
     * placementTypeId makes the send handler read the matching spinner instead. A 0 placementId is
     * left out of the payload. placementTypeObjectId is used as the sale-type spinner position.
     */
    int objectId = 0;
    int placementId = 0;
    int placementTypeObjectId = 0;
    int placementTypeId = 0;
    /**
     * Area and unit price from the intent; their product prefills the cost range.
     */
    double fullSpace=0.0;
    int price=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_order);
        progressDialog = new Utils().getProgressDialog(this, "Отправка заявки");
        selected_time=0;
        calendar = Calendar.getInstance();
        // Month is Calendar's zero-based value, the same convention the DatePicker reports, so
        // actual_time and picked times are built alike and compare consistently. Seconds are
        // zeroed in both.
        actual_time = new Utils().getTimeStamp(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                0
        );
        Intent intent = getIntent();
        // Any extras at all switch the screen to caller-fixed mode. Missing keys fall back to 0,
        // and the widgets are locked even then.
        if(intent.getExtras()!=null) {
            objectId = intent.getIntExtra("object_id", 0);
            binding.spinnerObjects.setEnabled(false);
            placementId = intent.getIntExtra("placement_id", 0);
            placementTypeId = intent.getIntExtra("placement_type_id", 0);
            binding.spinnerType.setEnabled(false);
            placementTypeObjectId = intent.getIntExtra("sale_type_id", 0);
            binding.spinnerTypeObject.setEnabled(false);
            fullSpace=intent.getDoubleExtra("full_space",0.0);
            binding.costStart.setFocusable(false);
            binding.costEnd.setFocusable(false);
            binding.spaceStart.setFocusable(false);
            binding.spaceEnd.setFocusable(false);
            // Name and phone are locked only for a signed-in user, whose stored values are filled
            // in further down in onCreate.
            if(new Utils().getBoolean("isAutorized")) {
                binding.editName.setFocusable(false);
                binding.editPhone.setFocusable(false);
            }
            price=intent.getIntExtra("price",0);
            Log.e("price/space/pl_t/pl/obj", String.valueOf(price)+"/"+String.valueOf(fullSpace)+"/"+ String.valueOf(placementTypeId)+"/"+String.valueOf(placementId)+"/"+String.valueOf(objectId)+"/");
        }
        // Focusing a range field wipes its prefilled text so a fresh number can be typed. In
        // caller-fixed mode these fields are not focusable, so the computed values stay.
        binding.costEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.costEnd.setText("");
                }
            }
        });
        binding.costStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.costStart.setText("");
                }
            }
        });
        binding.spaceEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.spaceEnd.setText("");
                }
            }
        });
        binding.spaceStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.spaceStart.setText("");
                }
            }
        });
        // Built synchronously before the network calls, so the sale-type spinner already has an
        // item selected by the time the send button can be pressed.
        initiallizeSpinnerTypesObjects();
        OrdaSatuApp.getService().getObjects().enqueue(new retrofit2.Callback<ObjectsOS>() {
            @Override
            public void onResponse(Call<ObjectsOS> call, Response<ObjectsOS> response) {
                // An unsuccessful or failed response leaves the spinner without an adapter. The
                // send handler then falls back to objectId.
                if(response.isSuccessful()) {
                    // Index 0 is the placeholder, so server item i sits at position i+1. If no id
                    // matches, the placeholder stays selected; if several match, the last one
                    // wins. Example: objectId 7 as the third server item gives position 3.
                    int position=0;
                    List<ObjectOS> objectsOSList = new ArrayList<>();
                    ObjectOS objectsOS = new ObjectOS();
                    objectsOS.setName("Не выбрано");
                    objectsOS.setId(0);
                    objectsOSList.add(objectsOS);
                    List<ObjectOS> objects=response.body().getObjects();
                    objectsOSList.addAll(objects);
                    for(int i=0;i<objects.size();i++){
                        if(objects.get(i).getId()==objectId){
                            position=i+1;
                        }
                    }
                    ObjectsSpinnerAdapter objectsSpinnerAdapter = new ObjectsSpinnerAdapter(CreateOrderActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, objectsOSList, getLayoutInflater());
                    binding.spinnerObjects.setAdapter(objectsSpinnerAdapter);
                    binding.spinnerObjects.setSelection(position);
                }
            }

            @Override
            public void onFailure(Call<ObjectsOS> call, Throwable t) {

            }
        });
        // Groups digits in threes with a space, so 6825000 becomes "6 825 000". The send handler
        // strips these spaces again.
        DecimalFormat df=new DecimalFormat();
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        DecimalFormatSymbols symbols=new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(symbols);

       // Cuts price × area down to its whole part. String.format uses the default locale, so the
       // decimal separator may be a comma or a dot, and either is cut off. Example: 150000 × 45.5
       // gives "6825000.0000" or "6825000,0000", then "6825000".
       String cost=String.format("%.4f",price*fullSpace);
        try {
            if (cost.contains(",")) {
                cost = cost.substring(0, cost.lastIndexOf(","));
            }
        }catch(IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        if(cost.contains(".")) {
            cost = cost.substring(0, cost.indexOf("."));
        }
        // Parsing the integer part lets the grouping formatter insert the spaces.
        cost=df.format(Long.valueOf(cost));
        binding.costStart.setText(cost);
        binding.costEnd.setText(cost);
        Log.e("COST",cost);
        // Without extras, price and fullSpace are 0, so the costs start at "0" and the spaces at
        // "0.0", and each is cleared on first focus.
        binding.spaceStart.setText(String.valueOf(fullSpace));
        binding.spaceEnd.setText(String.valueOf(fullSpace));
        setSupportActionBar(binding.toolbar);
        setTitle("Создание заявки");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        OrdaSatuApp.getService().getPlacementTypes().enqueue(new retrofit2.Callback<PlacementTypes>() {
            @Override
            public void onResponse(Call<PlacementTypes> call, Response<PlacementTypes> response) {
                if(response.isSuccessful()){
                    // Same placeholder scheme as the object list: "Любой" with id 0 at index 0,
                    // and server item i at position i+1.
                    int position=0;
                    Log.e("PLACEMENT_TYPES", String.valueOf(response.body().getPlacementTypes().size()));
                    List<PlacementType> placementTypes= new ArrayList<>();
                    PlacementType placementType = new PlacementType();
                    placementType.setName("Любой");
                    placementType.setId(0);
                    placementTypes.add(placementType);
                    List<PlacementType> placementTypeList=response.body().getPlacementTypes();
                    placementTypes.addAll(placementTypeList);
                    for(int i=0;i<placementTypeList.size();i++){
                        if(placementTypeList.get(i).getId()==placementTypeId){
                            position=i+1;
                        }
                    }
                    PlacementTypesSpinnerAdapter typesSpinnerAdapter= new PlacementTypesSpinnerAdapter(CreateOrderActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, placementTypes, getLayoutInflater());
                    binding.spinnerType.setAdapter(typesSpinnerAdapter);
                    // A placementTypeId from the intent that matches no server id leaves "Любой"
                    // selected. The send handler still sends the fixed id, because it is non-zero.
                    binding.spinnerType.setSelection(position);
                }else {
                    Log.e("PLACEMENT_TYPES","FALSE");
                }
            }

            @Override
            public void onFailure(Call<PlacementTypes> call, Throwable t) {
                Log.e("PLACEMENT_TYPES","failure");
            }
        });

        // The stored phone loses its first character before display. The field then holds the
        // digits that the send check counts and that get "+7" prefixed on sending.
        if(new Utils().getBoolean("isAutorized")){
            String phone= new Utils().getString("phone");
            try{
                binding.editPhone.setText(phone.substring(1,phone.length()));
            }catch(IndexOutOfBoundsException e){
                e.printStackTrace();
            }
            binding.editName.setText(new Utils().getString("name"));
        }
        binding.layoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date dialog opens at the date the screen was opened. Once a date is set, the
                // time dialog opens at that moment's hour and minute in 24-hour mode.
                final DatePickerDialog dateDialog = new DatePickerDialog(CreateOrderActivity.this, R.style.TimePicker, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        year = i;
                        month = i1;
                        day = i2;

                        final TimePickerDialog timeDialog = new TimePickerDialog(CreateOrderActivity.this, R.style.TimePicker, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                                selected_time=new Utils().getTimeStamp(year,month,day,i,i1,0);
                                // A rejected pick leaves time unchanged, so the field keeps the
                                // previous accepted value, or 0 if none was ever accepted.
                                if (selected_time < actual_time){
                                    Toast.makeText(CreateOrderActivity.this, "Некорректно выбрана дата", Toast.LENGTH_SHORT).show();
                                }else {
                                    time=selected_time;
                                    binding.time.setText(new Utils().getFormatedDate(time));
                                }
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                        timeDialog.show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateDialog.show();
            }
        });

        binding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a non-empty name and exactly 10 characters of getRawText from the phone
                // field; "+7" is prefixed when the payload is built.
                if (!binding.editName.getText().toString().equals("") && binding.editPhone.getRawText().length() == 10) {
                    progressDialog.show();
                    JSONObject jsonObject = new JSONObject();
                    // Spaces added by the grouping formatter are removed, and empty fields are
                    // sent as "0". All four range values go into the JSON as strings, not numbers.
                    String costStartS = binding.costStart.getText().toString().replace(" ", "");
                    if(costStartS.length()==0){
                        costStartS="0";
                    }
                    String costEndS = binding.costEnd.getText().toString().replace(" ", "");
                    if(costEndS.length()==0){
                        costEndS="0";
                    }
                    String spaceStartS = binding.spaceStart.getText().toString();
                    if(spaceStartS.length()==0){
                        spaceStartS="0";
                    }
                    String spaceEndS = binding.spaceEnd.getText().toString();
                    if(spaceEndS.length()==0){
                        spaceEndS="0";
                    }
                    try {
                        JSONObject jsonCost = new JSONObject();
                        jsonCost.put("start", costStartS);
                        jsonCost.put("end", costEndS);
                        jsonObject.put("cost", jsonCost);
                        JSONObject jsonSpace = new JSONObject();
                        jsonSpace.put("start", spaceStartS);
                        jsonSpace.put("end", spaceEndS);
                        jsonObject.put("space", jsonSpace);
                        jsonObject.put("user_name", binding.editName.getText().toString());
                        jsonObject.put("user_phone", "+7" + binding.editPhone.getRawText());
                        jsonObject.put("message", binding.editMessage.getText().toString());
                        // An id fixed by the caller takes priority. Otherwise the spinner
                        // selection is sent, which is 0 while the placeholder is selected, and 0
                        // also while the spinner has no list yet.
                        if (objectId == 0 && binding.spinnerObjects.getSelectedItem() != null) {
                            jsonObject.put("object_id", ((ObjectOS) binding.spinnerObjects.getSelectedItem()).getId());
                        } else {
                            jsonObject.put("object_id", objectId);
                        }
                        if (placementTypeId == 0 && binding.spinnerType.getSelectedItem() != null) {
                            jsonObject.put("placement_type_id", ((PlacementType) binding.spinnerType.getSelectedItem()).getId());
                        } else {
                            jsonObject.put("placement_type_id", placementTypeId);
                        }
                        // Preselected from "sale_type_id" when the caller fixed it.
                        jsonObject.put("sale_type_id", ((PlacementType) binding.spinnerTypeObject.getSelectedItem()).getId());
                        // placement_id is included only when the caller fixed one; otherwise the
                        // key is absent rather than 0.
                        if (placementId != 0) {
                            jsonObject.put("placement_id", placementId);
                        }
                        jsonObject.put("timestamp", time);
                        Log.e("JSON_OBJECT", jsonObject.toString());
                        // The payload travels as one serialized JSON string.
                        OrdaSatuApp.getService().addOrder(jsonObject.toString()).enqueue(new retrofit2.Callback<Success>() {
                            @Override
                            public void onResponse(Call<Success> call, Response<Success> response) {
                                // The dialog is dismissed first on either outcome. An error
                                // response logs its body and reuses the missing-fields message.
                                progressDialog.dismiss();
                                if (response.isSuccessful()) {
                                    Toast.makeText(CreateOrderActivity.this, "Заявка отправлена", Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        Log.e("CREATE_ORDER", response.errorBody().string());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(CreateOrderActivity.this, "Не заполнены необходимые поля!", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<Success> call, Throwable t) {
                                Log.e("CREATE_ORDER", t.toString());
                                Toast.makeText(CreateOrderActivity.this, "Не заполнены необходимые поля!", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CreateOrderActivity.this, "Не заполнены необходимые поля!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Keyboard actions chain focus: space from, space to, cost from, cost to, then name, phone
        // and message, skipping any of the last three that are GONE. Returning true consumes the
        // action, so the keyboard's default handling does not run.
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
                // Name is skipped when GONE, then phone, so focus lands on the first visible
                // contact field.
                if(binding.editName.getVisibility()==View.GONE) {
                    if (binding.editPhone.getVisibility() == View.GONE) {
                        binding.editMessage.requestFocus();
                    } else {
                        binding.editPhone.requestFocus();
                    }
                }else {
                    binding.editName.requestFocus();
                }
                return true;
            }
        });
        binding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (binding.editPhone.getVisibility() == View.GONE) {
                    binding.editMessage.requestFocus();
                } else {
                    binding.editPhone.requestFocus();
                }
                return true;
            }
        });
        binding.editPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.editMessage.requestFocus();
                return true;
            }
        });
    }

    /**
     * The object-type choices are fixed in code rather than loaded from the server. Id 0 ("Любой")
     * is first, followed by ids 1 to 3, so an id is also its position.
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

        PlacementTypesSpinnerAdapter typesSpinnerAdapter = new PlacementTypesSpinnerAdapter(CreateOrderActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, placementTypesObjects, getLayoutInflater());

        binding.spinnerTypeObject.setAdapter(typesSpinnerAdapter);
        // The id doubles as the position, so a sale_type_id of 2 preselects "Вторичная
        // недвижимость". Without extras it is 0, the "Любой" entry.
        binding.spinnerTypeObject.setSelection(placementTypeObjectId);
    }
}
