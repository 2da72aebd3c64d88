/*
 * Builds and sends an application of type 1. One request fills the object spinner and another
 * fills the contract spinner. The send button gathers the selected items, the text fields and the
 * stored user iin and name into a JsonObject, posts it through addApplication and reports the
 * result by toast. The three requests are independent: if send is pressed before a spinner is
 * filled, its selection is null and its keys are left out of the JSON.
 */
package kz.dorvotia.ordasatu.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.ObjectsSpinnerAdapter;
import kz.dorvotia.ordasatu.adapters.UsersSpinnerAdapter;
import kz.dorvotia.ordasatu.databinding.FragmentApplication1Binding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.User;
import kz.dorvotia.ordasatu.models.Users;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.ObjectsOS;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Application1Fragment extends Fragment {

    FragmentApplication1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApplication1Binding.inflate(inflater, container, false);
        OrdaSatuApp.getService().getObjects().enqueue(new Callback<ObjectsOS>() {
            @Override
            public void onResponse(Call<ObjectsOS> call, Response<ObjectsOS> response) {
                if (response.isSuccessful()) {
                    List<ObjectOS> objectsOSList = new ArrayList<ObjectOS>();
                    objectsOSList.addAll(response.body().getObjects());

                    try {
                        // getLayoutInflater can throw IllegalStateException if the fragment is
                        // detached when the response arrives. In that case the exception is caught
                        // and the spinner keeps no adapter.
                        ObjectsSpinnerAdapter objectsSpinnerAdapter = new ObjectsSpinnerAdapter(getActivity(), R.layout.main_spinner_item_collect, R.id.spinner_item_collect, objectsOSList, getLayoutInflater());
                        binding.spinnerObjects.setAdapter(objectsSpinnerAdapter);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectsOS> call, Throwable t) {
                t.printStackTrace();
            }
        });
        OrdaSatuApp.getService().getPaymentsSchedule().enqueue(new Callback<Users>() {
            @Override
            public void onResponse(Call<Users> call, Response<Users> response) {
                if (response.isSuccessful()) {
                    List<User> users = new ArrayList<User>();
                    // A placeholder entry whose contract number is the marker "-----" goes first,
                    // so it is the default selection. The send button checks for this marker.
                    User user = new User();
                    user.setContract_number("-----");
                    users.add(user);
                    users.addAll(response.body().getUsers());
                    // Size above 1 means the server returned at least one contract. If it returned
                    // none, the list holds only the placeholder and the payment block is hidden.
                    if (users.size() > 1) {
                        binding.llPayment.setVisibility(View.VISIBLE);
                    } else
                        binding.llPayment.setVisibility(View.GONE);
                    try {
                        UsersSpinnerAdapter usersSpinnerAdapter = new UsersSpinnerAdapter(getActivity(), R.layout.main_spinner_item_collect, R.id.spinner_item_collect, users, getLayoutInflater());
                        binding.spinnerAgreement.setAdapter(usersSpinnerAdapter);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else
                    try {
                        // Reading the error body can throw IOException, which is caught here and
                        // printed.
                        Log.e("SCHEDULE_FAIL", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onFailure(Call<Users> call, Throwable t) {
                Log.e("SCHEDULE_FAILure", t.toString());
            }
        });

        binding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject application = new JsonObject();
                // The selection is null while the spinner has no adapter or no items, and the
                // contract keys are then left out.
                User user = (User) binding.spinnerAgreement.getSelectedItem();
                if (user != null) {
                    // A real contract sends both its number and its date. The placeholder sends an
                    // empty contract_number and no contract_date key.
                    if (!user.getContract_number().equals("-----")) {
                        application.addProperty("contract_number", user.getContract_number());
                        application.addProperty("contract_date", user.getContract_date());
                    } else
                        application.addProperty("contract_number", "");
                }
                ObjectOS objectOS = (ObjectOS) binding.spinnerObjects.getSelectedItem();

                // The fixed type 1 sets this form's submissions apart from other application
                // types.
                application.addProperty("application_type", 1);
                // Field texts are sent as strings exactly as entered, so an empty field becomes an
                // empty string, not a missing key.
                application.addProperty("number_of_persons", binding.objectGuests.getText().toString());
                if (objectOS != null) {
                    application.addProperty("object_guid", objectOS.getGuid());
                    application.addProperty("object_name", objectOS.getName());
                }
                // The iin and name are read from Utils storage under these keys, not from the
                // form.
                application.addProperty("user_iin", new Utils().getString("iin"));
                application.addProperty("user_fio", new Utils().getString("name"));
                application.addProperty("section_name", binding.blockName.getText().toString());
                application.addProperty("placement_rooms_number", binding.roomsCount.getText().toString());
                application.addProperty("placement_start_floor", binding.level.getText().toString());
                application.addProperty("placement_full_space", binding.space.getText().toString());
                // These keys are always sent; on this form all but comment are empty.
                application.addProperty("datetime","");
                application.addProperty("comment",binding.comment.getText().toString());
                application.addProperty("payment","");
                application.addProperty("to_user_iin","");
                application.addProperty("to_user_phone","");
                application.addProperty("to_user_address","");

                OrdaSatuApp.getService().addApplication(application).enqueue(new Callback<Success>() {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) {
                        // The application context still shows the toast once the fragment is
                        // detached.
                        if (response.isSuccessful())
                             Toast.makeText(OrdaSatuApp.getContext(),"Заявление успешно отправлено",Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(OrdaSatuApp.getContext(),"Ошибка отправки заявления",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        // A network failure shows the same message as an unsuccessful HTTP
                        // response, so the user cannot tell the two apart.
                        Toast.makeText(OrdaSatuApp.getContext(),"Ошибка отправки заявления",Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        return binding.getRoot();
    }
}
