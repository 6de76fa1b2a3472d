/*
 * Mutable group of video documents under one header. The header is fixed at construction, and the
 * list starts empty and grows through addData in call order. getItems returns the backing list
 * itself, so changes a caller makes through it show up here. Null values are neither checked in
 * addData nor in the header.
 */
package com.jalnenix.fcb.screens.tv.classes;

import com.jalnenix.fcb.model.backend.VideoDocument;

import java.util.ArrayList;
import java.util.List;

public class ResponseList {

  private final String header;

  private final List<VideoDocument> items;

  public ResponseList(String header) {
    this.header = header;
    items = new ArrayList<>();
  }

  public String getHeader() {
    return header;
  }

  public void addData(VideoDocument document){
    items.add(document);
  }

  public List<VideoDocument> getItems() {
    return items;
  }
}
