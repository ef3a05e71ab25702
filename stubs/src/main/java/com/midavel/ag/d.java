package com.midavel.ag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for the engine's file handle (the engine is not available): a file in the app's assets. */
public final class d {
  private final AssetManager assets;
  public final String path;

  public d(AssetManager assets, String path) {
    this.assets = assets;
    this.path = path;
  }

  /** The whole file. */
  public byte[] a() {
    try (InputStream in = assets.open(path)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new UncheckedIOException("cannot read " + path, e);
    }
  }

  /** The whole file as text. */
  public String b() {
    return new String(a(), StandardCharsets.UTF_8);
  }
}
