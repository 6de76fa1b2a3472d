package de.dradatec.miasanmia.appinit;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_name = 0x7f15006f;

    private string() {
    }
  }
}
