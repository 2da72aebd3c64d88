/*
 * Gson wrapper for the applications response: the "applications" key maps to ApplicationNew items,
 * a type from the parent models package. The list is null until set or deserialized.
 */
package kz.dorvotia.ordasatu.models.objectOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dorvotia.ordasatu.models.ApplicationNew;

/**
 * Массив заявок
 */
public class ApplicationsNew {

    @SerializedName("applications")
    @Expose
    private List<ApplicationNew> applications = null;

    public List<ApplicationNew> getApplications() {
        return applications;
    }

    public void setApplications(List<ApplicationNew> applications) {
        this.applications = applications;
    }

}
