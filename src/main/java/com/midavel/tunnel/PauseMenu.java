/*
 * Pause overlay for GameScene: a centred 500 by 350 dialog with a title and Resume and Menu
 * buttons. show() and hide() flip the visible flag. The draw and update overrides pass through to
 * the group only while that flag is set, so a hidden menu is neither drawn nor advanced. The
 * buttons start with c false. a_(), the g callback that show() attaches to its action, is the only
 * place that sets c true, and hide() clears it again.
 */
package com.midavel.tunnel;

public final class PauseMenu extends com.midavel.ag.e.a.e implements com.midavel.ag.e.a.g {

  private boolean visible = false;
  private com.midavel.ag.e.a.b.c overDialog;
  private StyledTextButton resumeButton;
  private StyledTextButton menuButton;

  public PauseMenu(GameScene scene, float width, float height) {
    super("pause.group");
    h = width / 2f;
    i = height / 2f;

    overDialog = new com.midavel.ag.e.a.b.c("over.dialog", Assets.dialogRegion);
    overDialog.f_2 = 500;
    // With width 720 and height 480, the dialog's d_3 is 110 and its e_3 is 65.
    overDialog.d_3 = (width - overDialog.f_2) / 2f;
    overDialog.g_2 = 350;
    overDialog.e_3 = (height - overDialog.g_2) / 2f;
    overDialog.m.a(0, 0, 0, 0.6f);
    a(overDialog);

    com.midavel.ag.e.a.b.d title = new com.midavel.ag.e.a.b.d("pause.title", Assets.ultimatumFont);
    title.o.a().b(1.2f);
    title.a("Paused");
    title.d_3 = overDialog.d_3 + (overDialog.f_2 - title.f_2) / 2f;
    title.e_3 = overDialog.e_3 + overDialog.g_2 - title.g_2 - 50;
    title.m.a(1, 38f / 255, 38f / 255, 1);
    a(title);

    float buttonY = overDialog.e_3 + 40f;
    // Both buttons are 240 by 65 and centred across the dialog. Menu sits 40 above the dialog's
    // e_3 and Resume 84.5 above Menu, so an e_3 of 65 gives 105 and 189.5.
    resumeButton = new StyledTextButton("button.resume", "Resume", Assets.ultimatumFont,
            overDialog.d_3 + (overDialog.f_2 - 240f) / 2f, buttonY + 84.5f, 240, 65);
    resumeButton.action = new ResumeClickListener(this, scene);
    resumeButton.c = false;

    menuButton = new StyledTextButton("button.menu", "Menu", Assets.ultimatumFont,
            overDialog.d_3 + (overDialog.f_2 - 240f) / 2f, buttonY, 240, 65);
    menuButton.action = new MenuClickListener(this, scene);
    menuButton.c = false;

    a(resumeButton);
    a(menuButton);

    scene.widgets.add(resumeButton);
    scene.widgets.add(menuButton);
    hide();
  }

  final void show() {
    if (!visible) {
      visible = true;

      j = 0f;
      k_2 = 0f;

      a(com.midavel.ag.e.a.a.d.a(com.midavel.ag.e.a.a.b.a(1.1f, 1.1f, 0.15f),
              com.midavel.ag.e.a.a.b.a(1.0f, 1.0f, 0.03f))
              .a((com.midavel.ag.e.a.g) this));
    }
  }

  final void hide() {
    if (visible) {
      visible = false;
      resumeButton.c = false;
      menuButton.c = false;
      a();
    }
  }

  @Override
  protected final void a(com.midavel.ag.graphics.g2d.e batch, float alpha) {
    if (visible) {
      super.a(batch, alpha);
    }
  }

  @Override
  protected final void a(float delta) {
    if (visible) {
      super.a(delta);
    }
  }

  @Override
  public final void a_() {
    resumeButton.c = true;
    menuButton.c = true;
  }
}
