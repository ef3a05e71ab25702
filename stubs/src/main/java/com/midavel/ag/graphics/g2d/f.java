package com.midavel.ag.graphics.g2d;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the engine's texture atlas (the engine is not available), read from its pack file: the page image's
 * name, then each region's name followed by its "xy", "size", "orig", "offset" and "index" lines.
 */
public class f {
  private final List<h> regions = new ArrayList<>();
  public final String a;

  public f(com.midavel.ag.d packFile) {
    String page = null;
    h region = null;
    for (String line : packFile.b().split("\n")) {
      if (line.trim().isEmpty()) {
        continue;
      }
      if (page == null) {
        page = line.trim();
      } else if (!line.contains(":")) {
        region = new h();
        region.j = line.trim();
        regions.add(region);
      } else {
        String key = line.substring(0, line.indexOf(':')).trim();
        String[] values = line.substring(line.indexOf(':') + 1).split(",");
        int first = Integer.parseInt(values[0].trim());
        int second = values.length > 1 ? Integer.parseInt(values[1].trim()) : 0;
        if (key.equals("xy")) {
          region.a = first;
          region.b = second;
        } else if (key.equals("size")) {
          region.e = first;
          region.f = second;
        } else if (key.equals("orig")) {
          region.g = first;
          region.h = second;
        } else if (key.equals("offset")) {
          region.c = first;
          region.d = second;
        } else if (key.equals("index")) {
          region.k = first;
        }
      }
    }
    a = page;
  }

  /** The first region of that name, null if none. */
  public h a(String name) {
    for (h region : regions) {
      if (region.j.equals(name)) {
        return region;
      }
    }
    return null;
  }

  /** The regions of that name, by index. */
  public List findRegions(String name) {
    List<h> found = new ArrayList<>();
    for (h region : regions) {
      if (region.j.equals(name)) {
        found.add(region);
      }
    }
    found.sort(Comparator.comparingInt(region -> region.k));
    return found;
  }

  /** Releases it: it holds no regions afterwards. */
  public void a() {
    regions.clear();
  }
}
