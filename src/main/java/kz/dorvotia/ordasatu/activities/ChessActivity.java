/*
 * Loads one building block by id from the service and draws it as a grid of floors and columns of
 * placements. The response handler makes two passes over a shared list of Level objects. The first
 * pass assigns each placement to its start floor and a column, reserves that column on higher
 * floors for placements spanning several floors, and tracks the widest row. The second pass sorts
 * floors top-down, maps each to a grid row and adds two edge cells plus one coloured, clickable
 * cell per placement. Tapping a cell opens ApartmentsActivity for that placement, and load errors
 * show a toast.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.Gravity;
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
import kz.dorvotia.ordasatu.databinding.ActivityChessBinding;
import kz.dorvotia.ordasatu.models.Level;
import kz.dorvotia.ordasatu.models.LevelsPlacement;
import kz.dorvotia.ordasatu.models.chess.ChessBlock;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChessActivity extends AppCompatActivity {
    ActivityChessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chess);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Nothing is loaded without extras; with extras but no "id", id 0 is requested.
        if (getIntent().getExtras() != null) {
            setTitle("Шахматка- " +getIntent().getStringExtra("name"));
            Log.e("CHESS_BLOCK", String.valueOf(getIntent().getLongExtra("id", 0)));
            // The request is asynchronous, and Retrofit runs the callback on the main thread,
            // where the grid is built.
            OrdaSatuApp.getService().getChessBlock(getIntent().getLongExtra("id", 0)).enqueue(new Callback<ChessBlock>() {
                @Override
                public void onResponse(Call<ChessBlock> call, Response<ChessBlock> response) {
                    if (response.isSuccessful()) {
                        // Holds one Level per floor number, filled in the first pass and drawn in
                        // the second; entries may be created early for the upper floors of
                        // multi-floor placements.
                        List<Level> levels = new ArrayList<>();
                        // The seeds make min start high and max floor at 1. Max also takes end
                        // floors, so the upper floors of a multi-floor placement get grid rows.
                        // With no placements, min stays 5000 and max stays 1, so the floor loop
                        // below builds no levels. Floors are assumed to be below 5000.
                        int maxLevel = 1;
                        int minLevel = 5000;
                        // Number of placement columns between the two edge columns; starting at 1
                        // keeps at least one such column.
                        int maxcount=1;
                        ChessBlock block = response.body();
                        for (int i = 0; i < block.getPlacements().size(); i++) {
                            Placement placement = block.getPlacements().get(i);
                            if (placement.getStartFloor() > maxLevel)
                                maxLevel = placement.getStartFloor();
                            if (placement.getEndFloor() > maxLevel)
                                maxLevel = placement.getEndFloor();
                            if (placement.getStartFloor() < minLevel)
                                minLevel = placement.getStartFloor();
                        }
                        // Walks every floor from the lowest start to the highest floor, reusing a
                        // Level already made for it by a multi-floor placement below, or else a
                        // new one.
                        for (int j = minLevel; j <= maxLevel; j++) {
                            boolean isExist = false;
                            int placementsOnLevel = 0;
                            Level level = new Level();
                            for (int y = 0; y < levels.size(); y++) {
                                if (levels.get(y).getLevel() == j) {
                                    level = levels.get(y);
                                    isExist = true;
                                    break;
                                }
                            }
                            // Floor 0 is stored as level 1, so the later search for floor 1 finds
                            // it and both floors end up in one Level.
                            level.setLevel(j);
                            if(j==0)
                                level.setLevel(1);
                            // Floor 1 shares the Level of floor 0 and adds to its placements.
                            List<LevelsPlacement> levelsPlacements = level.getLevelsPlacements();
                            // Placements already on a reused Level count first, so new ones get
                            // indexes after them.
                            placementsOnLevel = levelsPlacements.size();
                            for (int i = 0; i < block.getPlacements().size(); i++) {
                                Placement placement = block.getPlacements().get(i);
                                LevelsPlacement levelsPlacement = new LevelsPlacement();
                                // Only a placement's start floor lists it; its upper floors just
                                // get a busy column.
                                if (placement.getStartFloor() == j) {
                                    levelsPlacement.setLevel(j);
                                    levelsPlacement.setPlacement(placement);
                                    placementsOnLevel++;
                                    // The index is the placement's 1-based order on its floor,
                                    // counting the earlier placements of a reused Level.
                                    levelsPlacement.setIndex(placementsOnLevel);
                                    // The column the cell is drawn in below: the
                                    // placementsOnLevel-th one not busy from a lower floor.
                                    int columnIndex = placementsOnLevel;
                                    // The loop bound grows with columnIndex, so each busy column
                                    // passed pushes the pick one further: with busy {2} and
                                    // placementsOnLevel 2, z=2 raises it to 3, z=3 is free, and
                                    // the cell lands in column 3.
                                    for (int z = 1; z <= columnIndex; z++)
                                        if (level.getBusyIndexes().contains(z))
                                            columnIndex++;
                                    // A multi-floor placement reserves its column on every higher
                                    // floor up to its end floor. Level entries are created for
                                    // floors not seen yet. Cells drawn on those floors then skip
                                    // that column.
                                    if (placement.getLevelsCount() >= 2) {
                                        for (int u = placement.getStartFloor() + 1; u <= placement.getEndFloor(); u++) {
                                            Level level1 = new Level();
                                            boolean isExist1 = false;
                                            // There is no break here, so if several Levels match,
                                            // the last one is used.
                                            for (int y = 0; y < levels.size(); y++) {
                                                if (levels.get(y).getLevel() == u) {
                                                    level1 = levels.get(y);
                                                    isExist1 = true;
                                                }
                                            }
                                            level1.setLevel(u);
                                            // Same floor-0 remapping as above, which keeps these
                                            // entries findable by level number.
                                            if(u==0)
                                                level1.setLevel(1);
                                            level1.getBusyIndexes().add(columnIndex);
                                            // A Level made here is found again when the outer loop
                                            // reaches floor u.
                                            if (!isExist1) {
                                                levels.add(level1);
                                            }
                                        }

                                    }
                                    // Added to the list fetched from the Level before the loop;
                                    // the list is set back on the Level after the loop.
                                    levelsPlacements.add(levelsPlacement);
                                    // The widest floor, with the columns busy from lower floors,
                                    // sets the number of placement columns.
                                    if(columnIndex>maxcount)
                                        maxcount=columnIndex;
                                }


                            }
                            // A reused Level keeps its busy indexes from the multi-floor pass and,
                            // on floor 1, the placements of floor 0.
                            level.setLevelsPlacements(levelsPlacements);
                            // Reused Levels are already in the list; only new ones are added.
                            if (!isExist)
                                levels.add(level);
                            Log.e("Levels-", String.valueOf(levels.size()));

                        }
                        //отрисовывем этажи
                        if(minLevel>0)
                            binding.gridLayout.setRowCount(maxLevel);
                        else
                            binding.gridLayout.setRowCount(Math.abs(minLevel)+maxLevel);
                        // The row count set just above is maxLevel when every start floor is above
                        // 0, otherwise |minLevel|+maxLevel, e.g. floors -2..4 give 6 rows. Columns
                        // are 0 for the floor label, 1..maxcount for placements and maxcount+1 for
                        // the right edge, so maxcount 3 gives 5 columns.
                        binding.gridLayout.setColumnCount(maxcount + 2);

                        // Sorted highest floor first, so after the index pass the top floor is
                        // grid row 0 and lower floors get larger rows.
                        Collections.sort(levels, new Comparator<Level>() {
                            @Override
                            public int compare(Level o1, Level o2) {

                                return Integer.valueOf(o2.getLevel()).compareTo(o1.getLevel());
                            }
                        });
                        //вычисляем какой уровень и какой реальный индекс
                        for (int i = 0; i < levels.size(); i++) {
                            // factLevel is the grid row, the floor's position in the sorted list,
                            // e.g. floors 5, 4, 3 get rows 0, 1, 2.
                            levels.get(i).setFactLevel(i);
                        }
                        //заполняем начальными и конечными индексами
                        for (int i = 0; i < levels.size(); i++) {
                            Level level = levels.get(i);
                            List<Integer> busyIndexes = level.getBusyIndexes();
                            // Marks the two edge columns busy so the free-column search below only
                            // returns 1..maxcount; busy entries from multi-floor placements on
                            // lower floors are already in the list.
                            busyIndexes.add(0);
                            busyIndexes.add(maxcount + 1);
                            Log.e("BUSY_INDEXES-", "LEVEL - " + String.valueOf(level.getLevel()) + "----" + busyIndexes.toString());
                            // left edge: floor number with image
                            GridLayout.Spec roof = GridLayout.spec(level.getFactLevel(), 1, GridLayout.FILL, 1);
                            // Edge columns get weight 1/maxcount while each placement column gets
                            // 1, so the edges take a smaller share of spare width, e.g. 0.25
                            // against 1 for maxcount 4.
                            GridLayout.Spec roof_column = GridLayout.spec(0, 1, GridLayout.FILL, 1f / maxcount);
                            LinearLayout llLeftImage=new LinearLayout(ChessActivity.this);
                            llLeftImage.setOrientation(LinearLayout.HORIZONTAL);
                            llLeftImage.setGravity(Gravity.CENTER_VERTICAL);
                            TextView tvLeftLevel=new TextView(ChessActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(5,0,5,0);
                            tvLeftLevel.setLayoutParams(params);
                            tvLeftLevel.setText(String.valueOf(level.getLevel()));
                            ImageView ivRoof=new ImageView(ChessActivity.this);
                            llLeftImage.addView(tvLeftLevel);
                            llLeftImage.addView(ivRoof);
                            ivRoof.setImageDrawable(getResources().getDrawable(R.drawable.chess_left));
                            GridLayout.LayoutParams gridLayoutParam1 = new GridLayout.LayoutParams(roof, roof_column);
                            gridLayoutParam1.setMargins(2,5,2,5);
                            binding.gridLayout.addView(llLeftImage, gridLayoutParam1);
                            // right edge image
                            GridLayout.Spec roof1 = GridLayout.spec(level.getFactLevel(), 1, GridLayout.FILL, 1);
                            // The right edge cell sits in the last column, maxcount+1.
                            GridLayout.Spec roof_column1 = GridLayout.spec(maxcount + 1, 1, GridLayout.FILL, 1f / maxcount);
                            ImageView ivRoof2=new ImageView(ChessActivity.this);
                            ivRoof2.setImageDrawable(getResources().getDrawable(R.drawable.chess_right));
                            GridLayout.LayoutParams gridLayoutParam2 = new GridLayout.LayoutParams(roof1, roof_column1);
                            gridLayoutParam2.setMargins(2,5,2,5);
                            binding.gridLayout.addView(ivRoof2, gridLayoutParam2);
                            for (int j = 0; j < level.getLevelsPlacements().size(); j++) {
                                final LevelsPlacement levelsPlacement = level.getLevelsPlacements().get(j);
                                GridLayout.Spec row;
                                //вычисляем сколько занимает Этажей
                                if (levelsPlacement.getPlacement().getLevelsCount() >= 2) {
                                    // Rows grow downward and lower floors sit lower, so a
                                    // placement spanning levelsCount floors starts levelsCount-1
                                    // rows above its start floor's row: a start floor at row 4
                                    // with 2 floors spans rows 3 and 4.
                                    row = GridLayout.spec(level.getFactLevel()-levelsPlacement.getPlacement().getLevelsCount()+1, levelsPlacement.getPlacement().getLevelsCount(), GridLayout.FILL, levelsPlacement.getPlacement().getLevelsCount());


                                } else {
                                    row = GridLayout.spec(level.getFactLevel(), 1, GridLayout.FILL, 1);
                                }
                                // Takes the first column in 1..maxcount not yet busy on this floor
                                // and marks it, so placements fill free columns in list order, as
                                // in the first pass. If none is free, column 1 is used.
                                int columnIndex = 1;
                                for (int z = 1; z <= maxcount; z++) {
                                    if (!busyIndexes.contains(z)) {
                                        busyIndexes.add(z);
                                        columnIndex = z;
                                        break;
                                    }
                                }
                                // Each placement cell spans one column; only the row span varies.
                                GridLayout.Spec column = GridLayout.spec(columnIndex, 1, GridLayout.FILL,1);
                                GridLayout.LayoutParams gridLayoutParam = new GridLayout.LayoutParams(row, column);
                                gridLayoutParam.setMargins(2,2,2,2);
                                LinearLayout llMainItem=new LinearLayout(ChessActivity.this);
                                llMainItem.setOrientation(LinearLayout.VERTICAL);
                                TextView textView=new TextView(ChessActivity.this);
                                textView.setGravity(Gravity.CENTER);
                                // The cell shows the rooms number above the full space, centred in
                                // a RelativeLayout.
                                textView.setText(String.valueOf(levelsPlacement.getPlacement().getRoomsNumber()));
                                TextView tvSpace=new TextView(ChessActivity.this);
                                tvSpace.setGravity(Gravity.CENTER);
                                tvSpace.setText(String.valueOf(levelsPlacement.getPlacement().getFullSpace()));
                                llMainItem.addView(textView);
                                llMainItem.addView(tvSpace);
                                RelativeLayout relativeLayout=new RelativeLayout(ChessActivity.this);
                                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                llMainItem.setLayoutParams(relativeParams);
                                relativeLayout.addView(llMainItem);
                                //устанавливаем статус цвета
                                if(levelsPlacement.getPlacement().getPlacementStatusId()==2)
                                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                else if(levelsPlacement.getPlacement().getPlacementStatusId()==5)
                                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.app_orange));
                                else
                                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.app_white));
                                // The background colour comes from the status id just above: 2
                                // uses the primary colour, 5 orange, and all others white. A tap
                                // opens ApartmentsActivity with this placement's id.
                                relativeLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ChessActivity.this, ApartmentsActivity.class);
                                        intent.putExtra("placementId", levelsPlacement.getPlacement().getId());
                                        startActivity(intent);
                                    }
                                });
                                // Cells are added after both edge cells of their floor; their grid
                                // position comes only from the layout params.
                                binding.gridLayout.addView(relativeLayout, gridLayoutParam);
                            }

                        }
                    } else {
                        // A non-success reply shows a toast and logs the error body; reading the
                        // body may throw IOException, which is only printed.
                        Toast.makeText(ChessActivity.this, "Ошибка загрузки шахматки", Toast.LENGTH_LONG).show();
                        try {
                            Log.e("CHESS_BLOCK", response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChessBlock> call, Throwable t) {
                    // Network or parsing failures end here, and the grid stays empty.
                    Log.e("CHESS_BLOCK_FAILURE", t.toString());
                    Toast.makeText(ChessActivity.this, "Ошибка загрузки шахматки", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

}
