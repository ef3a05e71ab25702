package com.midavel.ag.graphics.g2d;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the engine's font data (the engine is not available): advances and base from BMFont text, and the scale. */
public final class b {
  final Map<Integer, Integer> advances = new HashMap<>();
  int base;
  public float scale = 1;

  b(String text) {
    for (String line : text.split("\n")) {
      Map<String, String> values = new HashMap<>();
      for (String pair : line.trim().split("\\s+")) {
        int equals = pair.indexOf('=');
        if (equals > 0) {
          values.put(pair.substring(0, equals), pair.substring(equals + 1));
        }
      }
      if (line.startsWith("common ")) {
        base = Integer.parseInt(values.get("base"));
      } else if (line.startsWith("char ")) {
        advances.put(Integer.valueOf(values.get("id")), Integer.valueOf(values.get("xadvance")));
      }
    }
  }

  public void b(float scale) {
    this.scale = scale;
  }
}
