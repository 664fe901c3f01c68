/*
 * Exposes the alarm list as LiveData and forwards alarm loads, additions and deletions to the
 * repository, acting itself as the callback for loads.
 */
package com.free.food.alarm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.free.food.data.models.AlarmData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

public class AlarmViewModel extends AndroidViewModel implements AppDataSource.GetAlarmCallback {

    public final MutableLiveData<List<AlarmData>> alarms = new MutableLiveData<>();

    private final AppRepository repository;

    public AlarmViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void loadAlarms() {
        repository.getAlarmList(this);
    }

    public LiveData<List<AlarmData>> getAlarms() {
        return alarms;
    }

    /**
     * postValue lets the repository call back from any thread, and observers receive the value on
     * the main thread.
     */
    @Override
    public void onAlarmLoaded(List<AlarmData> alarms) {
        this.alarms.postValue(alarms);
    }

    @Override
    public void onFailure() {
        // A failed load publishes an empty list, so observers are still notified and show no
        // alarms.
        this.alarms.postValue(new ArrayList<AlarmData>());
    }

    public void addAlarm(AlarmData data){
        repository.addAlarm(data);
    }

    public void deleteAlarm(Integer id){
        repository.deleteAlarm(id);
    }
}
