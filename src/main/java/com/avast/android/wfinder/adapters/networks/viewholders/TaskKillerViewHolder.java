/*
 * Row holder for a task-killer card with an image, a title, a description and one action button.
 * Binding happens in the constructor, so the public fields are ready for callers as soon as the
 * holder exists.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class TaskKillerViewHolder extends BaseViewHolder {

    @Bind(R.id.img_app)
    public ImageView vImage;

    @Bind(R.id.txt_title)
    public TextView vTitle;

    @Bind(R.id.txt_content)
    public TextView vDesc;

    @Bind(R.id.btn_action)
    public Button vActionButton;

    public TaskKillerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
