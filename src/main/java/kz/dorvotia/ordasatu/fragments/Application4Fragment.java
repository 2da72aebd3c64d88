/*
 * Offers a spinner of the user's contracts loaded from the server, fills in the selected
 * contract's object and placement details, and sends an application of type 4 for it with a
 * comment. The list request is started in onCreateView, which returns the view without waiting. On
 * a successful reply, the spinner gets its adapter and a listener that calls fillFragment on each
 * selection. fillFragment updates the detail views and gives the send button a listener bound to
 * that contract. The click posts a JSON body and shows the result as a toast, with binding as the
 * shared state.
 */
package kz.dorvotia.ordasatu.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.UsersSpinnerAdapter;
import kz.dorvotia.ordasatu.databinding.FragmentApplication4Binding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.User;
import kz.dorvotia.ordasatu.models.Users;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Application4Fragment extends Fragment {
    /**
     * Filled in onCreateView and used afterwards by the asynchronous reply, the spinner listener
     * and the button listener, so those must run after it is set.
     */
    FragmentApplication4Binding binding;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentApplication4Binding.inflate(inflater, container, false);
        // The request runs in the background; the view is returned first and the spinner is filled
        // only when a successful reply arrives. Retrofit on Android calls back on the main thread,
        // so view access here is allowed.
        OrdaSatuApp.getService().getPaymentsSchedule().enqueue(new Callback<Users>() {
            @Override
            public void onResponse(Call<Users> call, Response<Users> response) {
                if (response.isSuccessful()) {
                    List<User> users = response.body().getUsers();
                    try {
                        // A reply arriving after the fragment is detached makes
                        // getLayoutInflater() throw IllegalStateException; the catch prevents a
                        // crash and leaves the spinner empty.
                        final UsersSpinnerAdapter usersSpinnerAdapter = new UsersSpinnerAdapter(getActivity(), R.layout.main_spinner_item_collect, R.id.spinner_item_collect, users, getLayoutInflater());
                        binding.spinnerAgreement.setAdapter(usersSpinnerAdapter);
                        // A Spinner reports its starting selection after layout, so the first
                        // contract is shown immediately. If the list is empty, there is no
                        // selection and fillFragment is never called.
                        binding.spinnerAgreement.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                fillFragment((User) binding.spinnerAgreement.getSelectedItem());
                            }

                            // No reset: details of the last selected contract remain visible.
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Non-2xx reply: the error body is read as a string for the log, and the
                        // IOException that read may throw is only printed.
                        Log.e("SCHEDULE_FAIL", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Users> call, Throwable t) {
                // A network or conversion failure is only logged, leaving an empty spinner and no
                // message for the user.
                Log.e("SCHEDULE_FAILure", t.toString());
            }
        });
        return binding.getRoot();
    }

    /**
     * Called for each selection; it rewrites every detail view and swaps in a new click listener,
     * so the button sends the contract chosen last. The final locals exist for that listener to
     * capture.
     */
    private void fillFragment(final User user) {
        final ObjectOS object = user.getObject();
        final Placement placement = user.getPlacement();

        binding.llMain.setVisibility(View.VISIBLE);
        binding.objectName.setText(object.getName());
        // Formatted for display only; the raw contract_date goes into the request.
        binding.date.setText(new Utils().getFormatedDate(user.getContract_date()));
        binding.roomsCount.setText(String.valueOf(placement.getRoomsNumber()));
        binding.level.setText(String.valueOf(placement.getStartFloor()));
        binding.space.setText(String.valueOf(placement.getFullSpace()));
        binding.roomNumber.setText(String.valueOf(user.getPlacement().getNumber()));
        binding.contractNumber.setText(String.valueOf(user.getContract_number()));
        binding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh object per click: the comment and the values fetched through Utils are
                // read at send time, and every click enqueues its own request.
                JsonObject application = new JsonObject();
                // Only this number differs between the contract forms 2 to 5; the rest of the
                // payload has the same shape.
                application.addProperty("application_type", 4);
                application.addProperty("contract_guid", user.getGuid());
                application.addProperty("contract_number", user.getContract_number());
                application.addProperty("contract_date", user.getContract_date());
                application.addProperty("user_iin", new Utils().getString("iin"));
                application.addProperty("user_fio", new Utils().getString("name"));
                application.addProperty("object_name", object.getName());
                // Unused keys are sent as empty strings, not omitted.
                application.addProperty("section_name", "");
                application.addProperty("placement_rooms_number", placement.getRoomsNumber());
                application.addProperty("placement_start_floor", placement.getStartFloor());
                application.addProperty("placement_full_space", placement.getFullSpace());
                application.addProperty("datetime", "");
                application.addProperty("comment", binding.comment.getText().toString());
                application.addProperty("payment", "");
                application.addProperty("to_user_iin", "");
                application.addProperty("to_user_phone", "");
                application.addProperty("to_user_address", "");
                OrdaSatuApp.getService().addApplication(application).enqueue(new Callback<Success>() {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) {
                        // The application context still shows the toast once the fragment is
                        // detached.
                        if(response.isSuccessful()){
                            Toast.makeText(OrdaSatuApp.getContext(),"Заявление успешно отправлено",Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-2xx reply shows the same error toast as a failed call in
                            // onFailure below.
                            Toast.makeText(OrdaSatuApp.getContext(),"Ошибка отправки заявления",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        Toast.makeText(OrdaSatuApp.getContext(),"Ошибка отправки заявления",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
