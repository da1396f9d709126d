package com.galvivo.db;

public class DownloadRecord {
}
