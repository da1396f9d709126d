package com.galvivo.plugin.provider;

import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.thunder.ThunderTaskModel;
import com.galvivo.plugin.thunder.TorrentInfo;

import java.util.List;


/**
 * The download engine component for thunder, magnet and torrent links; each download is a task
 * with an id.
 */
public interface IThunderProvider extends IComponentProvider {

    long addTask(String url);

    void removeTask(String url);

    long getTaskId(String url);

    ThunderTaskModel getTaskById(long taskId);

    ThunderTaskModel getTaskByUrl(String url);

    List<ThunderTaskModel> getTasks();

    TorrentInfo getTorrentInfo(String url);

    String getPlayUrl(String url);

    String getBtPlayUrl(String url, int index);

    boolean isPlayableFile(String url);
}
