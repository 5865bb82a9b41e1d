package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Chooses the registration screen body from the content state, and for a shown step from the step
 * subtype, and wires the held callbacks into it.
 */
public final class ScreenContent implements ld3 {

  public final PinConfig pinConfig;

  public final vc3 onPinChange;

  public final vc3 onPinErrorDismiss;

  public final vc3 onPinErrorConfirm;

  public final tc3 onPinCompleted;

  public final vc3 onConfirmationErrorDismiss;

  public final vc3 onConfirmationErrorConfirm;

  public final vc3 onIntroEvent;

  public final RegistrationForm form;

  public final vc3 onEmailChange;

  public final vc3 onCodeChange;

  public final tc3 onEmailConfirm;

  public final vc3 onProfileChange;

  public final Map profileOptions;

  public final vc3 onProfileFieldOpen;

  public final vc3 onProfileFieldClose;

  public final vc3 onProfileFieldPick;

  public final vc3 onProfileSubmit;

  public final vc3 onSmsEvent;

  public final tc3 onSmsResend;

  public final jd3 onSmsSubmit;

  public final vc3 onSmsVerified;

  public final vc3 onSmsNavigate;

  public final tc3 onAccountConfirm;

  public final yb5 smsBusy;

  public final yb5 summaryExpanded;

  public final yb5 selectedAccount;

  public final yb5 accountDialogVisible;

  public ScreenContent(
      PinConfig pinConfig,
      vc3 onPinChange,
      vc3 onPinErrorDismiss,
      vc3 onPinErrorConfirm,
      tc3 onPinCompleted,
      vc3 onConfirmationErrorDismiss,
      vc3 onConfirmationErrorConfirm,
      vc3 onIntroEvent,
      RegistrationForm form,
      vc3 onEmailChange,
      vc3 onCodeChange,
      tc3 onEmailConfirm,
      vc3 onProfileChange,
      Map profileOptions,
      vc3 onProfileFieldOpen,
      vc3 onProfileFieldClose,
      vc3 onProfileFieldPick,
      vc3 onProfileSubmit,
      vc3 onSmsEvent,
      tc3 onSmsResend,
      jd3 onSmsSubmit,
      vc3 onSmsVerified,
      vc3 onSmsNavigate,
      tc3 onAccountConfirm,
      yb5 smsBusy,
      yb5 summaryExpanded,
      yb5 selectedAccount,
      yb5 accountDialogVisible) {

    this.pinConfig = pinConfig;
    this.onPinChange = onPinChange;
    this.onPinErrorDismiss = onPinErrorDismiss;
    this.onPinErrorConfirm = onPinErrorConfirm;
    this.onPinCompleted = onPinCompleted;
    this.onConfirmationErrorDismiss = onConfirmationErrorDismiss;
    this.onConfirmationErrorConfirm = onConfirmationErrorConfirm;
    this.onIntroEvent = onIntroEvent;
    this.form = form;
    this.onEmailChange = onEmailChange;
    this.onCodeChange = onCodeChange;
    this.onEmailConfirm = onEmailConfirm;
    this.onProfileChange = onProfileChange;
    this.profileOptions = profileOptions;
    this.onProfileFieldOpen = onProfileFieldOpen;
    this.onProfileFieldClose = onProfileFieldClose;
    this.onProfileFieldPick = onProfileFieldPick;
    this.onProfileSubmit = onProfileSubmit;
    this.onSmsEvent = onSmsEvent;
    this.onSmsResend = onSmsResend;
    this.onSmsSubmit = onSmsSubmit;
    this.onSmsVerified = onSmsVerified;
    this.onSmsNavigate = onSmsNavigate;
    this.onAccountConfirm = onAccountConfirm;
    this.smsBusy = smsBusy;
    this.summaryExpanded = summaryExpanded;
    this.selectedAccount = selectedAccount;
    this.accountDialogVisible = accountDialogVisible;
  }

  @Override
  public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {

    RegistrationScreenState contentState = (RegistrationScreenState) obj2;

    fd1 composer = (fd1) obj3;

    // Idle and Loading share the loading content. RegistrationStep.Loading below shows the same
    // content.
    if (contentState instanceof RegistrationScreenState.Idle
        ? true
        : contentState instanceof RegistrationScreenState.Loading) {

      composer.M(559484728);

      LoadingContentKt.LoadingContent(null, 0, composer, 0, 3);

      composer.D();

    } else if (contentState instanceof RegistrationScreenState.StepShown) {

      composer.M(559811127);

      fd1$a$a empty = fd1.a.a;

      // empty is the marker that each cached slot below is compared against.
      RegistrationStep step = ((RegistrationScreenState.StepShown) contentState).step;

      if (step instanceof RegistrationStep.Pin) {

        composer.M(559693203);

        PinState pinState = ((RegistrationStep.Pin) step).pinState;

        if (pinState instanceof PinState.Editing) {

          composer.M(559763170);

          PinEntryKt.PinEntry(((PinState.Editing) pinState).entry, this.pinConfig, this.onPinChange, composer, 0);

          composer.D();

        } else if (pinState instanceof PinState.Rejected) {

          composer.M(560035350);

          String title = np2.a(2131689603, composer);

          String subtitle = np2.a(2131689602, composer);

          ValidationResult validation = ((PinState.Rejected) pinState).validation;

          // Only an Error result is passed on. Any other validation shows the content with no
          // error.
          ValidationResult.Error error =
              validation instanceof ValidationResult.Error ? (ValidationResult.Error) validation : null;

          vc3 onConfirm = this.onPinErrorConfirm;

          boolean changed = composer.L(onConfirm);

          Object callback = composer.f();

          // Each cached callback is rebuilt only when one of its checked inputs has changed or its
          // slot holds the empty marker. Anything it captures but does not check stays as it was
          // first captured.
          if (changed || callback == empty) {

            callback = new IndexedCallback(1, onConfirm);

            composer.E(callback);
          }

          PinContentKt.PinContent(
              title, error, this.onPinErrorDismiss, null, subtitle, null, false, (vc3) callback, composer, 0, 104);

          composer.D();

        } else {

          // Any other pin state closes its group, calls jj1.a() and returns null instead of the
          // unit value. The other unmatched subtypes below do the same.
          if (!(pinState instanceof PinState.Completed)) {

            composer.M(-397587377);

            composer.D();

            jj1.a();

            return null;
          }

          composer.M(560416557);

          ProgressContentKt.ProgressContent(null, null, composer, 0, 3);

          // The completion effect is rebuilt when the lifecycle or onPinCompleted changes, and it
          // is passed to ko2.d with pinState as the key.
          androidx.lifecycle.h lifecycle = ((aq4) composer.H(bu4.a)).a();

          boolean lifecycleChanged = composer.k(lifecycle);

          tc3 onCompleted = this.onPinCompleted;

          boolean changed = lifecycleChanged | composer.L(onCompleted);

          Object effect = composer.f();

          if (changed || effect == empty) {

            effect = new RegistrationScreenEffectContinuation(lifecycle, onCompleted, null);

            composer.E(effect);
          }

          ko2.d(composer, (jd3) effect, pinState);

          composer.D();
        }

        // Closes the Pin group.
        composer.D();

      } else if (step instanceof RegistrationStep.PinConfirmation) {

        composer.M(560698037);

        String title = np2.a(2131689614, composer);

        String subtitle = np2.a(2131689613, composer);

        ValidationResult validation = ((RegistrationStep.PinConfirmation) step).validation;

        ValidationResult.Error error =
            validation instanceof ValidationResult.Error ? (ValidationResult.Error) validation : null;

        vc3 onConfirm = this.onConfirmationErrorConfirm;

        boolean changed = composer.L(onConfirm);

        Object callback = composer.f();

        if (changed || callback == empty) {

          callback = new PinConfirmationCallback(0, onConfirm);

          composer.E(callback);
        }

        PinContentKt.PinContent(
            title, error, this.onConfirmationErrorDismiss, null, subtitle, null, false, (vc3) callback, composer, 0, 104);

        composer.D();

      } else {

        RegistrationForm form = this.form;

        if (step instanceof RegistrationStep.Intro) {

          composer.M(561097999);

          vc3 onIntroEvent = this.onIntroEvent;

          // The intro effect checks both the callback and the step instance, so a new step object
          // gives a new effect.
          boolean changed = composer.L(onIntroEvent) | composer.k(step);

          Object effect = composer.f();

          if (changed || effect == empty) {

            effect = new IntroEffect(onIntroEvent, step, null);

            composer.E(effect);
          }

          ko2.d(composer, (jd3) effect, step);

          IntroStepKt.IntroStep(form.intro, onIntroEvent, composer, 0);

          composer.D();

        } else if (step instanceof RegistrationStep.EmailConfirmation) {

          composer.M(561565200);

          RegistrationStep.EmailConfirmation emailStep = (RegistrationStep.EmailConfirmation) step;

          RegistrationEmailConfirmationStepKt.RegistrationEmailConfirmationStep(
              emailStep.email,
              form.emailInput,
              emailStep.code,
              form.codeInput,
              this.onEmailChange,
              this.onCodeChange,
              this.onEmailConfirm,
              composer,
              0);

          composer.D();

        } else if (step instanceof RegistrationStep.Profile) {

          composer.M(562267877);

          vc3 onProfileChange = this.onProfileChange;

          boolean changed = composer.L(onProfileChange) | composer.k(step);

          Object effect = composer.f();

          if (changed || effect == empty) {

            effect = new ProfileEffect(onProfileChange, step, null);

            composer.E(effect);
          }

          ko2.d(composer, (jd3) effect, step);

          ProfileForm profile = form.profile;

          // The six update callbacks are created in this fixed order, and all of them check
          // onProfileChange and form. They go to ProfileEditor positions 3, 4, 7, 9, 10 and 11,
          // interleaved with the open, close and pick callbacks. Keep both orders in step.
          boolean firstChanged = composer.L(onProfileChange) | composer.k(form);

          Object first = composer.f();

          if (firstChanged || first == empty) {

            first = new ProfileFirstUpdate(onProfileChange, form);

            composer.E(first);
          }

          vc3 firstUpdate = (vc3) first;

          boolean secondChanged = composer.L(onProfileChange) | composer.k(form);

          Object second = composer.f();

          if (secondChanged || second == empty) {

            second = new ProfileSecondUpdate(onProfileChange, form);

            composer.E(second);
          }

          vc3 secondUpdate = (vc3) second;

          boolean thirdChanged = composer.L(onProfileChange) | composer.k(form);

          Object third = composer.f();

          if (thirdChanged || third == empty) {

            third = new ProfileThirdUpdate(onProfileChange, form);

            composer.E(third);
          }

          vc3 thirdUpdate = (vc3) third;

          boolean fourthChanged = composer.L(onProfileChange) | composer.k(form);

          Object fourth = composer.f();

          if (fourthChanged || fourth == empty) {

            fourth = new ProfileFourthUpdate(onProfileChange, form);

            composer.E(fourth);
          }

          vc3 fourthUpdate = (vc3) fourth;

          boolean fifthChanged = composer.L(onProfileChange) | composer.k(form);

          Object fifth = composer.f();

          if (fifthChanged || fifth == empty) {

            fifth = new ProfileFifthUpdate(onProfileChange, form);

            composer.E(fifth);
          }

          vc3 fifthUpdate = (vc3) fifth;

          boolean sixthChanged = composer.L(onProfileChange) | composer.k(form);

          Object sixth = composer.f();

          if (sixthChanged || sixth == empty) {

            sixth = new ProfileSixthUpdate(onProfileChange, form);

            composer.E(sixth);
          }

          vc3 sixthUpdate = (vc3) sixth;

          vc3 onProfileSubmit = this.onProfileSubmit;

          boolean submitChanged = composer.L(onProfileSubmit) | composer.k(form);

          Object submit = composer.f();

          if (submitChanged || submit == empty) {

            submit = new ProfileSubmit(onProfileSubmit, form);

            composer.E(submit);
          }

          tc3 submitAction = (tc3) submit;

          ProfileEditorKt.ProfileEditor(
              profile,
              this.profileOptions,
              firstUpdate,
              secondUpdate,
              this.onProfileFieldOpen,
              this.onProfileFieldClose,
              thirdUpdate,
              this.onProfileFieldPick,
              fourthUpdate,
              fifthUpdate,
              sixthUpdate,
              submitAction,
              composer,
              0);

          composer.D();

        } else if (step instanceof RegistrationStep.Sms) {

          composer.M(564308886);

          boolean formChanged = composer.k(form);

          vc3 onSmsEvent = this.onSmsEvent;

          boolean changed = formChanged | composer.L(onSmsEvent) | composer.k(step);

          Object effect = composer.f();

          if (changed || effect == empty) {

            effect = new SmsEffect(form, onSmsEvent, step, null);

            composer.E(effect);
          }

          ko2.d(composer, (jd3) effect, step);

          String phoneNumber = form.phoneNumber;

          // The input callback checks only onSmsEvent. smsBusy is captured when the callback is
          // built, and a new smsBusy instance is not picked up.
          boolean eventChanged = composer.L(onSmsEvent);

          Object input = composer.f();

          yb5 smsBusy = this.smsBusy;

          if (eventChanged || input == empty) {

            input = new SmsInputChange(onSmsEvent, smsBusy);

            composer.E(input);
          }

          vc3 inputChange = (vc3) input;

          boolean stepChanged = composer.k(step);

          jd3 onSmsSubmit = this.onSmsSubmit;

          boolean submitChanged = stepChanged | composer.L(onSmsSubmit) | composer.k(form);

          vc3 onSmsVerified = this.onSmsVerified;

          // Submit is rebuilt when the step, onSmsSubmit, form or onSmsVerified changes.
          boolean verifiedChanged = submitChanged | composer.L(onSmsVerified);

          Object submit = composer.f();

          if (verifiedChanged || submit == empty) {

            submit = new SmsSubmit(step, onSmsSubmit, form, onSmsVerified);

            composer.E(submit);
          }

          tc3 submitAction = (tc3) submit;

          r48 smsState = form.smsState;

          vc3 onSmsNavigate = this.onSmsNavigate;

          boolean navigateChanged = composer.L(onSmsNavigate);

          Object navigate = composer.f();

          if (navigateChanged || navigate == empty) {

            navigate = new IndexedAction(onSmsNavigate, 1);

            composer.E(navigate);
          }

          tc3 navigateAction = (tc3) navigate;

          // Busy is read from smsBusy on every pass, unlike the copy captured by the input
          // callback.
          boolean busy = (Boolean) smsBusy.getValue();

          SmsStepComposables.SmsStep(
              phoneNumber, inputChange, this.onSmsResend, submitAction, smsState, navigateAction, busy, composer, 0, 0);

          composer.D();

        } else if (step instanceof RegistrationStep.Loading) {

          composer.M(565657479);

          LoadingContentKt.LoadingContent(null, 0, composer, 0, 3);

          composer.D();

        } else if (step instanceof RegistrationStep.Summary) {

          composer.M(566021419);

          String title = np2.a(2131689626, composer);

          RegistrationStep.Summary summary = (RegistrationStep.Summary) step;

          String name = summary.name;

          String email = summary.email;

          // The date is the only summary field passed through ValueFormatter. The other fields are
          // passed as stored.
          String date = ValueFormatter.format(summary.date);

          String phone = summary.phone;

          ca8 expanded = this.summaryExpanded;

          boolean isExpanded = (Boolean) expanded.getValue();

          Object toggle = composer.f();

          // The toggle is built once: only the empty marker is checked, so it keeps the first
          // summaryExpanded it saw.
          if (toggle == empty) {

            toggle = new StateToggleCallback(1, expanded);

            composer.E(toggle);
          }

          SummaryStepKt.SummaryStep(title, name, email, date, phone, isExpanded, (vc3) toggle, composer, 1572864);

          composer.D();

        } else {

          if (!(step instanceof RegistrationStep.AccountSelection)) {

            composer.M(-397583573);

            composer.D();

            jj1.a();

            return null;
          }

          composer.M(566542498);

          RegistrationStep.AccountSelection selection = (RegistrationStep.AccountSelection) step;

          List<Account> accounts = selection.accounts;

          String fullName = gv8.c(selection.firstName, " ", selection.lastName);

          yb5 selectedAccount = this.selectedAccount;

          Account account = (Account) selectedAccount.getValue();

          yb5 dialogVisible = this.accountDialogVisible;

          boolean visible = (Boolean) dialogVisible.getValue();

          Object select = composer.f();

          // Select and dismiss are built once and keep the selectedAccount and
          // accountDialogVisible seen on the first build.
          if (select == empty) {

            select = new AccountSelect(selectedAccount, dialogVisible);

            composer.E(select);
          }

          vc3 selectAction = (vc3) select;

          Object dismiss = composer.f();

          if (dismiss == empty) {

            dismiss = new AccountDialogDismiss(dialogVisible, selectedAccount);

            composer.E(dismiss);
          }

          ItemListComposables.ItemList(
              accounts, fullName, account, visible, selectAction, (tc3) dismiss, this.onAccountConfirm, composer, 221184);

          composer.D();
        }
      }

      // Closes the StepShown group opened with key 559811127.
      composer.D();

    } else if (contentState instanceof RegistrationScreenState.Failed) {

      composer.M(567340190);

      ScreenError failure = ((RegistrationScreenState.Failed) contentState).error;

      Object action = composer.f();

      // The error action has no inputs and is built once.
      if (action == fd1.a.a) {

        action = new ErrorAction();

        composer.E(action);
      }

      ErrorComposablesKt.ShowErrorScreen(failure, null, (tc3) action, null, composer, 384, 10);

      composer.D();

    } else {

      if (!(contentState instanceof RegistrationScreenState.Status)) {

        composer.M(-397588471);

        composer.D();

        jj1.a();

        return null;
      }

      composer.M(567474761);

      RegistrationScreenState.Status.Kind kind = ((RegistrationScreenState.Status) contentState).kind;

      // Only case 1 of the mapping table shows the completed status. Every other kind goes to
      // ErrorStatusContent.
      switch (RegistrationScreenKt.x.$SwitchMap$unnamed$ez6$e$a[kind.ordinal()]) {

        case 1:
          composer.M(567542992);

          CompletedStatusKt.CompletedStatus(0, composer);

          composer.D();

          break;

        default:
          composer.M(-397332429);

          RegistrationScreenKt.ErrorStatusContent(kind, composer, 0);

          composer.D();

          break;
      }

      composer.D();
    }

    return k59.a;
  }
}
