package kz.dorvotia.ordasatu.activities;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.adapters.RecyclerBindableAdapter;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

/** Base of the tests of the screens that list placements. */
public abstract class ListScreenTest extends AppTest {

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The ids of the placements a list holds, in order. */
    static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object p : ((RecyclerBindableAdapter<?, ?>) list.getAdapter()).getItems()) ids.add(((Placement) p).getId());
        return ids;
    }
}
