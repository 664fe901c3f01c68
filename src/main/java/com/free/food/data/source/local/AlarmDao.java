/*
 * Data access for reminders: rows are added, retimed and removed by id, and read back whole,
 * singly or filtered by their default flag.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.AlarmData;

import java.util.List;

/**
 * The AlarmData table; AlarmDao_Impl holds the SQL.
 */
public interface AlarmDao {

    void insertAlarm(AlarmData alarmData);

    void update(String time, int id);

    int deleteAlarmById(Integer alarmId);

    List<AlarmData> getAllAlarms();

    AlarmData getAlarmWithId(int id);

    List<AlarmData> getCustomAlarms(boolean isDefault);
}
