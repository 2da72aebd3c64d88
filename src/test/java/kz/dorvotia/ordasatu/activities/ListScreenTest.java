package kz.dorvotia.ordasatu.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.adapters.RecyclerBindableAdapter;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;

/** Base of the tests of the screens that list placements. */
public abstract class ListScreenTest extends AppTest {

    /** Lays a view out on a phone-sized screen, so that a list makes its rows. */
    static <V extends View> V laidOut(V view) {
        view.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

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
