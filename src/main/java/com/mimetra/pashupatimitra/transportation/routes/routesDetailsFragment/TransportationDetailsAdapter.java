/*
 * Lists route stops in a RecyclerView, one row_transportaion_details row per RouteDetail, showing
 * the stop's name and a one-based label. The adapter keeps the list it was given and reads it on
 * every bind and count. Changes to that list therefore appear only after the RecyclerView is
 * notified.
 */
package com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.transportation.model.RouteDetail;

import java.util.List;

public class TransportationDetailsAdapter extends RecyclerView.Adapter<TransportationDetailsAdapter.MyViewHolder> {
    List<RouteDetail> routeDetails;

    public TransportationDetailsAdapter(List<RouteDetail> routeDetails) {
        this.routeDetails = routeDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transportaion_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RouteDetail routeDetail = routeDetails.get(position);
        holder.tvStopAddress.setText(routeDetail.getName());
        // Labels are one-based: position 0 shows "Stop 1" and position 2 shows "Stop 3".
        holder.tvStopNumber.setText("Stop " + String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. The list must not be null, since size() is called on it.
        return routeDetails.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stop_no)
        TextView tvStopNumber;
        @BindView(R.id.stop_address)
        TextView tvStopAddress;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
