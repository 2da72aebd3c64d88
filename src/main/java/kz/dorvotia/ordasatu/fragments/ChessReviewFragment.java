/*
 * Builds a floor-by-column grid of one building block's placements. fillFragment stores the Block,
 * and onCreateView, if one is set, requests its ChessBlock and lays out the grid inside the
 * Retrofit callback. The response is handled in two passes. First, placements are grouped into
 * Level objects, one per floor from the lowest to the highest start floor, and placements spanning
 * several floors reserve their column on the floors above. Then the Levels are sorted top floor
 * first, and each becomes a GridLayout row with two side images and one coloured, clickable cell
 * per placement.
 */
package kz.dorvotia.ordasatu.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.ApartmentsActivity;
import kz.dorvotia.ordasatu.databinding.FragmentChessReviewBinding;
import kz.dorvotia.ordasatu.models.Level;
import kz.dorvotia.ordasatu.models.LevelsPlacement;
import kz.dorvotia.ordasatu.models.chess.ChessBlock;
import kz.dorvotia.ordasatu.models.objectOS.Block;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChessReviewFragment extends Fragment {

    FragmentChessReviewBinding binding;
    /**
     * Block whose grid is shown. It is set through fillFragment before the view is created; if it
     * is still null, no request is made and the inflated view is returned unchanged.
     */
    Block block;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentChessReviewBinding.inflate(inflater, container, false);
        // Taken once here, so the asynchronous callbacks and click listeners below all use this
        // same activity as their context.
        Context context = getActivity();
        if (block != null) {
            // The request runs asynchronously. The returned root view stays as inflated until a
            // callback hides the progress bar and shows or skips the grid.
            OrdaSatuApp.getService().getChessBlock(block.getId()).enqueue(new Callback<ChessBlock>() {
                @Override
                public void onResponse(Call<ChessBlock> call, Response<ChessBlock> response) {
                    // The try covers the whole layout pass. An IllegalStateException, such as the
                    // one getResources() throws when the fragment is no longer attached, is only
                    // printed and stops the rest of the layout.
                    try {
                        if(response.isSuccessful()) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.gridLayout.setVisibility(View.VISIBLE);
                            List<Level> levels = new ArrayList<>();

                            // max_level starts at 1, so the floor range always reaches at least
                            // floor 1. min_level starts at 5000, so any lower start floor replaces
                            // it. With placements on floors -1 and 3, the range is -1..3. With no
                            // placements it stays 5000..1, and the loop below builds no Level.
                            // maxcount tracks the highest column index used and is at least 1.
                            int max_level = 1;
                            int min_level = 5000;
                            int maxcount = 1;
                            ChessBlock block = response.body();
                            for (int i = 0; i < block.getPlacements().size(); i++) {
                                Placement placement = block.getPlacements().get(i);
                                int currentStartlevel = placement.getStartFloor();
                                if (currentStartlevel > max_level) max_level = currentStartlevel;
                                if (currentStartlevel < min_level) min_level = currentStartlevel;
                            }

                            // Floors are walked bottom-up, so a multi-floor placement has already
                            // reserved its column on the upper floors before those floors place
                            // their own cells. Every floor in the range gets a Level, even one
                            // without placements, so the grid has a row for each.
                            for (int j = min_level; j <= max_level; j++) {
                                int placementsOnLevel = 0;
                                boolean isExist = false;
                                Level level = new Level();
                                // Reuses a Level already created for this floor, for example by a
                                // taller placement below, so the busy columns it holds are kept.
                                for (int y = 0; y < levels.size(); y++) {

                                    if (levels.get(y).getLevel() == j) {
                                        level = levels.get(y);
                                        isExist = true;
                                        break;
                                    }
                                }
                                level.setLevel(j);
                                if (j == 0) level.setLevel(1);
                                // Floor 1 shares the Level of floor 0 and adds to its placements.
                                List<LevelsPlacement> levelsPlacements = level.getLevelsPlacements();
                                // Numbering continues after any placements the Level already
                                // holds, as the shared floor 0/1 Level does when floor 1 is
                                // reached.
                                placementsOnLevel = levelsPlacements.size();
                                for (int i = 0; i < block.getPlacements().size(); i++) {
                                    Placement placement = block.getPlacements().get(i);
                                    LevelsPlacement levelsPlacement = new LevelsPlacement();
                                    if (placement.getStartFloor() == j) {
                                        levelsPlacement.setLevel(j);
                                        levelsPlacement.setPlacement(placement);
                                        placementsOnLevel++;
                                        levelsPlacement.setIndex(placementsOnLevel);
                                        // The column the cell is drawn in below: the
                                        // placementsOnLevel-th one not busy from a lower floor.
                                        int columnIndex = placementsOnLevel;
                                        // columnIndex grows inside its own loop bound, so the loop
                                        // finds the placementsOnLevel-th free column. With busy
                                        // {2} and placementsOnLevel 2: z=1 is free; z=2 is busy,
                                        // so columnIndex becomes 3; z=3 is free. The result is
                                        // column 3.
                                        for (int z = 1; z <= columnIndex; z++)
                                            if (level.getBusyIndexes().contains(z))
                                                columnIndex++;
                                        // A placement covering two or more floors marks its column
                                        // busy on each floor from startFloor+1 to endFloor. Any of
                                        // those Levels that does not exist yet is created and
                                        // added.
                                        if (placement.getLevelsCount() >= 2) {
                                            Log.e("2 lLEVELS---"+placement.getBlock().getName(), "LEVEL - "+String.valueOf(level.getLevel()) +"----"+String.valueOf(placement.getLevelsCount()));
                                            for (int u = placement.getStartFloor()+1; u <= placement.getEndFloor(); u++) {
                                                Level level1 = new Level();
                                                boolean isExist1 = false;

                                                // There is no break here, so if several Levels carry
                                                // floor u, the last one in the list receives the
                                                // busy column.
                                                for (int y = 0; y < levels.size(); y++) {
                                                    if (levels.get(y).getLevel() == u) {
                                                        level1 = levels.get(y);
                                                        isExist1 = true;
                                                    }
                                                }
                                                level1.setLevel(u);
                                                if (u == 0)
                                                    level1.setLevel(1);
                                                level1.getBusyIndexes().add(columnIndex);
                                                if (!isExist1) {
                                                    levels.add(level1);
                                                }
                                            }
                                        }

                                        levelsPlacements.add(levelsPlacement);
                                        // maxcount ends as the largest column any placement needs,
                                        // which sets the grid width below.
                                        if (columnIndex > maxcount)
                                            maxcount = columnIndex;

                                    }
                                }
                                level.setLevelsPlacements(levelsPlacements);
                                if (!isExist) {

                                    levels.add(level);
                                }
                                Log.e("Levels-", String.valueOf(levels.size()));
                            }
                            // The row count is the floor span plus a margin of 70 rows. For
                            // example, min_level -2 and max_level 9 give 2+9+5+65 = 81, while
                            // min_level 3 and max_level 9 give 9+5+65 = 79. min_level 0 takes the
                            // second branch, which gives the same value as the first.
                            if (min_level > 0) {
                                binding.gridLayout.setRowCount(max_level + 5 + 65);
                            } else binding.gridLayout.setRowCount(Math.abs(min_level) + max_level + 5 + 65);
                            // Column 0 holds the floor label and left image, columns 1..maxcount
                            // hold the placements, and column maxcount+1 holds the right image.
                            binding.gridLayout.setColumnCount(maxcount + 2);

                            // Sorted descending by floor number, so the top floor comes first. The
                            // list position then becomes the row index (factLevel), which puts the
                            // top floor in row 0.
                            Collections.sort(levels, new Comparator<Level>() {
                                public int compare(Level o1, Level o2) {
                                    return Integer.valueOf(o2.getLevel()).compareTo(o1.getLevel());
                                }
                            });
                            for (int i = 0; i < levels.size(); i++) {
                                levels.get(i).setFactLevel(i);
                            }


                            for (int i = 0; i < levels.size(); i++) {
                                Level level = levels.get(i);
                                List<Integer> busyIndexes = level.getBusyIndexes();
                                // Marks both edge columns as taken, so the free-column search
                                // below returns only columns 1..maxcount.
                                busyIndexes.add(Integer.valueOf(0));
                                busyIndexes.add(Integer.valueOf(maxcount + 1));

                                Log.e("BUSY_INDEXES-", "LEVEL - " + String.valueOf(level.getLevel()) + "----" + busyIndexes.toString());
                                // The left edge cell holds the floor label and left image in
                                // column 0 of this level's row. Its column weight of 1f/maxcount
                                // keeps it narrow next to the placement columns, which have weight
                                // 1.
                                GridLayout.Spec roof =
                                        GridLayout.spec(level.getFactLevel(), 1, GridLayout.FILL, 1f);
                                GridLayout.Spec roof_column =
                                        GridLayout.spec(0, 1, GridLayout.FILL, 1f / maxcount);
                                LinearLayout llLeftImage = new LinearLayout(context);
                                llLeftImage.setOrientation(LinearLayout.HORIZONTAL);
                                llLeftImage.setGravity(Gravity.CENTER_VERTICAL);
                                TextView tvLeftLevel = new TextView(context);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(5, 0, 5, 0);
                                tvLeftLevel.setLayoutParams(params);
                                tvLeftLevel.setText(String.valueOf(level.getLevel()));
                                ImageView ivRoof = new ImageView(context);
                                llLeftImage.addView(tvLeftLevel);
                                llLeftImage.addView(ivRoof);
                                ivRoof.setImageDrawable(getResources().getDrawable(R.drawable.chess_left));
                                GridLayout.LayoutParams gridLayoutParam1 =
                                        new GridLayout.LayoutParams(roof, roof_column);
                                gridLayoutParam1.setMargins(2, 5, 2, 5);
                                binding.gridLayout.addView(llLeftImage, gridLayoutParam1);


                                // The right edge image goes in the last column of the same row.
                                GridLayout.Spec roof1 =
                                        GridLayout.spec(level.getFactLevel(), 1, GridLayout.FILL, 1f);
                                GridLayout.Spec roof_column1 =
                                        GridLayout.spec(maxcount + 1, 1, GridLayout.FILL, 1f / maxcount);
                                ImageView ivRoof2 = new ImageView(context);
                                ivRoof2.setImageDrawable(getResources().getDrawable(R.drawable.chess_right));
                                GridLayout.LayoutParams gridLayoutParam2 =
                                        new GridLayout.LayoutParams(roof1, roof_column1);
                                gridLayoutParam2.setMargins(2, 5, 2, 5);
                                binding.gridLayout.addView(ivRoof2, gridLayoutParam2);
                                for (int j = 0; j < level.getLevelsPlacements().size(); j++) {
                                    LevelsPlacement levelsPlacement = level.getLevelsPlacements().get(j);
                                    GridLayout.Spec row;
                                    // A multi-floor placement is stored on its start floor, which
                                    // is the bottom row of its span, so the span reaches upward.
                                    // For example, factLevel 5 with getLevelsCount 2 gives a spec
                                    // starting at row 4 and spanning 2 rows, covering rows 4 and
                                    // 5.
                                    if (levelsPlacement.getPlacement().getLevelsCount() >= 2)
                                        row = GridLayout.spec(level.getFactLevel() - levelsPlacement.getPlacement().getLevelsCount() +1, levelsPlacement.getPlacement().getLevelsCount(), GridLayout.FILL, levelsPlacement.getPlacement().getLevelsCount());
                                    else
                                         row = GridLayout.spec(level.getFactLevel(), 1, GridLayout.FILL, 1f);

                                    // first column on this level not taken by a placement from a lower floor
                                    int columnIndex = 1;
                                    // Taking the lowest free column and marking it busy gives each
                                    // placement on this level its own column, in list order. This
                                    // follows the same free-column count as the first pass.
                                    for (int z = 1; z <= maxcount; z++) {
                                        if (!busyIndexes.contains(Integer.valueOf(z))) {
                                            busyIndexes.add(Integer.valueOf(z));
                                            columnIndex = z;
                                            break;
                                        }
                                    }

                                    GridLayout.Spec column = GridLayout.spec(columnIndex, 1, GridLayout.FILL, 1f);
                                    GridLayout.LayoutParams gridLayoutParam = new GridLayout.LayoutParams(row, column);
                                    gridLayoutParam.setMargins(2, 2, 2, 2);
                                    LinearLayout llMainItem = new LinearLayout(context);
                                    llMainItem.setOrientation(LinearLayout.VERTICAL);

                                    TextView textView = new TextView(context);
                                    textView.setGravity(Gravity.CENTER);
                                    textView.setText(String.valueOf(levelsPlacement.getPlacement().getRoomsNumber()));
                                    TextView tvSpace = new TextView(context);
                                    tvSpace.setGravity(Gravity.CENTER);
                                    tvSpace.setText(String.valueOf(levelsPlacement.getPlacement().getFullSpace()));
                                    llMainItem.addView(textView);
                                    llMainItem.addView(tvSpace);
                                    // The RelativeLayout fills the grid cell and carries the
                                    // status colour and click handler, while the two text lines
                                    // are centred inside it.
                                    RelativeLayout relativeLayout = new RelativeLayout(context);
                                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                                    llMainItem.setLayoutParams(relativeParams);
                                    relativeLayout.addView(llMainItem);
                                    // Status 2 and status 5 cells differ only in colour, and both
                                    // open ApartmentsActivity with the placement id. Any other
                                    // status gives a white cell whose click only shows a toast.
                                    if (levelsPlacement.getPlacement().getPlacementStatusId() == 2) {
                                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Every sticky EventBus event is cleared before the
                                                // activity starts, so no sticky event posted earlier
                                                // reaches subscribers that register afterwards.
                                                EventBus.getDefault().removeAllStickyEvents();
                                                Intent intent = new Intent(context, ApartmentsActivity.class);
                                                intent.putExtra("placementId", levelsPlacement.getPlacement().getId());
                                                startActivity(intent);
                                            }
                                        });

                                    } else if (levelsPlacement.getPlacement().getPlacementStatusId() == 5) {
                                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.app_orange));
                                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventBus.getDefault().removeAllStickyEvents();
                                                Intent intent = new Intent(context, ApartmentsActivity.class);
                                                intent.putExtra("placementId", levelsPlacement.getPlacement().getId());
                                                startActivity(intent);
                                            }
                                        });

                                    } else {
                                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.app_white));
                                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Toast.makeText(getActivity(), "Недвижимость продана", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    binding.gridLayout.addView(relativeLayout, gridLayoutParam);
                                }
                            }

                        }
                        else {
                            // For a non-successful response, the progress bar is hidden, a toast
                            // is shown and the error body is logged. Reading that body can throw
                            // IOException, which is only printed.
                            binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, "Ошибка загрузки шахматки", Toast.LENGTH_LONG).show();
                            try {
                                Log.e("CHESS_BLOCK", response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ChessBlock> call, Throwable t) {
                    // A network or conversion failure gets the same visible result as an error
                    // response: the progress bar is hidden and a toast is shown.
                    Log.e("CHESS_BLOCK_FAILURE", t.toString());
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "Ошибка загрузки шахматки", Toast.LENGTH_LONG).show();

                }
            });
        }
        return binding.getRoot();
    }

    /**
     * Must be called before the view is created. onCreateView reads the field once, so a later
     * call has no effect until the view is created again.
     */
    public void fillFragment(Block block){
        this.block = block;
    }
}
