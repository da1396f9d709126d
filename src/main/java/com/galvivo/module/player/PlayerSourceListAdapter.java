package com.galvivo.module.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.MoreEpisodeRunnable;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.data.VideoSourceData;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the video sources of a drama by name and marks the one that holds the current video; a
 * tapped source is selected and its episodes are listed.
 */
public class PlayerSourceListAdapter extends RecyclerView.Adapter<PlayerSourceListAdapter.ViewHolder> {
    private final Context context;
    private final List<VideoSourceData> sources = new ArrayList<>();
    private int selectedPosition;

    /**
     * The type names the kind of list; the episode card's strip (type 1) is the only one, so it
     * changes nothing here.
     */
    public PlayerSourceListAdapter(Context context, int type) {
        this.context = context;
    }

    /**
     * Shows the drama's sources, grouping its videos first when that was not done yet; the first
     * source is selected.
     */
    public void setDrama(DramaBean drama) {
        sources.clear();
        selectedPosition = 0;
        if (drama != null) {
            if (drama.getVideoSourceData() == null) {
                drama.parseVideoSource();
            }
            if (drama.getVideoSourceData() != null) {
                sources.addAll(drama.getVideoSourceData());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the first source that has a video with this video's path.
     */
    public void setCurrentVideo(DramaVideosBean video) {
        for (int i = 0; i < sources.size(); i++) {
            List<DramaVideosBean> videos = sources.get(i).getVideoList();
            if (videos == null) {
                continue;
            }
            for (DramaVideosBean item : videos) {
                if (item.getPath() != null && item.getPath().equals(video.getPath())) {
                    selectedPosition = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The selected source, or null while the drama has none.
     */
    public VideoSourceData getCurrentSource() {
        return selectedPosition < sources.size() ? sources.get(selectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_player_source, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameView.setText(sources.get(position).getSourceCn());
        holder.nameView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> selectSource(v, holder.getAdapterPosition()));
    }

    /**
     * A tapped source becomes the selected one, and the episode card that shows the strip lists
     * its episodes (MoreEpisodeRunnable).
     */
    private void selectSource(View view, int position) {
        if (position < 0 || position >= sources.size()) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof MoreEpisodeCardImpl) {
                view.post(new MoreEpisodeRunnable((MoreEpisodeCardImpl) parent, position));
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
