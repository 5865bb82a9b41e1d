package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;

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

  public final MutableState smsBusy;

  public final MutableState summaryExpanded;

  public final MutableState selectedAccount;

  public final MutableState accountDialogVisible;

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
      MutableState smsBusy,
      MutableState summaryExpanded,
      MutableState selectedAccount,
      MutableState accountDialogVisible) {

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

    Composer composer = (Composer) obj3;

    // Idle and Loading share the loading content. RegistrationScreenStep.Loading below shows the same
    // content.
    if (contentState instanceof RegistrationScreenState.Idle
        ? true
        : contentState instanceof RegistrationScreenState.Loading) {

      composer.startReplaceGroup(559484728);

      LoadingIndicator.show(null, 0, composer, 0, 3);

      composer.endReplaceGroup();

    } else if (contentState instanceof RegistrationScreenState.StepShown) {

      composer.startReplaceGroup(559811127);

      Object empty = Composer.Companion.getEmpty();

      // empty is the marker that each cached slot below is compared against.
      RegistrationScreenStep step = ((RegistrationScreenState.StepShown) contentState).step;

      if (step instanceof RegistrationScreenStep.Pin) {

        composer.startReplaceGroup(559693203);

        ScreenPinState pinState = ((RegistrationScreenStep.Pin) step).pinState;

        if (pinState instanceof ScreenPinState.Editing) {

          composer.startReplaceGroup(559763170);

          PinEntryKt.PinEntry(((ScreenPinState.Editing) pinState).entry, this.pinConfig, this.onPinChange, composer, 0);

          composer.endReplaceGroup();

        } else if (pinState instanceof ScreenPinState.Rejected) {

          composer.startReplaceGroup(560035350);

          String title = StringResources.get(2131689603, composer);

          String subtitle = StringResources.get(2131689602, composer);

          ValidationResult validation = ((ScreenPinState.Rejected) pinState).validation;

          // Only an Error result is passed on. Any other validation shows the content with no
          // error.
          ValidationResult.Error error =
              validation instanceof ValidationResult.Error ? (ValidationResult.Error) validation : null;

          vc3 onConfirm = this.onPinErrorConfirm;

          boolean changed = composer.changed(onConfirm);

          Object callback = composer.rememberedValue();

          // Each cached callback is rebuilt only when one of its checked inputs has changed or its
          // slot holds the empty marker. Anything it captures but does not check stays as it was
          // first captured.
          if (changed || callback == empty) {

            callback = new PinConfirmCallback(1, onConfirm);

            composer.updateRememberedValue(callback);
          }

          PinContentKt.PinContent(
              title, error, this.onPinErrorDismiss, null, subtitle, null, false, (vc3) callback, composer, 0, 104);

          composer.endReplaceGroup();

        } else {

          // Any other pin state closes its group and throws NoWhenBranchMatchedException. The
          // other unmatched subtypes below do the same.
          if (!(pinState instanceof ScreenPinState.Completed)) {

            composer.startReplaceGroup(-397587377);

            composer.endReplaceGroup();

            throw new NoWhenBranchMatchedException();
          }

          composer.startReplaceGroup(560416557);

          ProgressContentKt.ProgressContent(null, null, composer, 0, 3);

          // The completion effect is rebuilt when the lifecycle or onPinCompleted changes, and it
          // is passed to ko2.d with pinState as the key.
          androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();

          boolean lifecycleChanged = composer.changedInstance(lifecycle);

          tc3 onCompleted = this.onPinCompleted;

          boolean changed = lifecycleChanged | composer.changed(onCompleted);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new RegistrationScreenEffectContinuation(lifecycle, onCompleted, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (jd3) effect, pinState);

          composer.endReplaceGroup();
        }

        // Closes the Pin group.
        composer.endReplaceGroup();

      } else if (step instanceof RegistrationScreenStep.PinConfirmation) {

        composer.startReplaceGroup(560698037);

        String title = StringResources.get(2131689614, composer);

        String subtitle = StringResources.get(2131689613, composer);

        ValidationResult validation = ((RegistrationScreenStep.PinConfirmation) step).validation;

        ValidationResult.Error error =
            validation instanceof ValidationResult.Error ? (ValidationResult.Error) validation : null;

        vc3 onConfirm = this.onConfirmationErrorConfirm;

        boolean changed = composer.changed(onConfirm);

        Object callback = composer.rememberedValue();

        if (changed || callback == empty) {

          callback = new PinConfirmCallback(0, onConfirm);

          composer.updateRememberedValue(callback);
        }

        PinContentKt.PinContent(
            title, error, this.onConfirmationErrorDismiss, null, subtitle, null, false, (vc3) callback, composer, 0, 104);

        composer.endReplaceGroup();

      } else {

        RegistrationForm form = this.form;

        if (step instanceof RegistrationScreenStep.Intro) {

          composer.startReplaceGroup(561097999);

          vc3 onIntroEvent = this.onIntroEvent;

          // The intro effect checks both the callback and the step instance, so a new step object
          // gives a new effect.
          boolean changed = composer.changed(onIntroEvent) | composer.changedInstance(step);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new IntroEffect(onIntroEvent, step, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (jd3) effect, step);

          IntroStepKt.IntroStep(form.intro, onIntroEvent, composer, 0);

          composer.endReplaceGroup();

        } else if (step instanceof RegistrationScreenStep.EmailConfirmation) {

          composer.startReplaceGroup(561565200);

          RegistrationScreenStep.EmailConfirmation emailStep = (RegistrationScreenStep.EmailConfirmation) step;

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

          composer.endReplaceGroup();

        } else if (step instanceof RegistrationScreenStep.Profile) {

          composer.startReplaceGroup(562267877);

          vc3 onProfileChange = this.onProfileChange;

          boolean changed = composer.changed(onProfileChange) | composer.changedInstance(step);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new ProfileEffect(onProfileChange, step, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (jd3) effect, step);

          InAppRegistrationPersonalInfo profile = form.profile;

          // The six update callbacks are created in this fixed order, and all of them check
          // onProfileChange and form. They go to ProfileEditor positions 3, 4, 7, 9, 10 and 11,
          // interleaved with the open, close and pick callbacks. Keep both orders in step.
          boolean firstChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object first = composer.rememberedValue();

          if (firstChanged || first == empty) {

            first = new ProfileFirstUpdate(onProfileChange, form);

            composer.updateRememberedValue(first);
          }

          vc3 firstUpdate = (vc3) first;

          boolean secondChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object second = composer.rememberedValue();

          if (secondChanged || second == empty) {

            second = new ProfileSecondUpdate(onProfileChange, form);

            composer.updateRememberedValue(second);
          }

          vc3 secondUpdate = (vc3) second;

          boolean thirdChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object third = composer.rememberedValue();

          if (thirdChanged || third == empty) {

            third = new ProfileThirdUpdate(onProfileChange, form);

            composer.updateRememberedValue(third);
          }

          vc3 thirdUpdate = (vc3) third;

          boolean fourthChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object fourth = composer.rememberedValue();

          if (fourthChanged || fourth == empty) {

            fourth = new ProfileFourthUpdate(onProfileChange, form);

            composer.updateRememberedValue(fourth);
          }

          vc3 fourthUpdate = (vc3) fourth;

          boolean fifthChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object fifth = composer.rememberedValue();

          if (fifthChanged || fifth == empty) {

            fifth = new ProfileFifthUpdate(onProfileChange, form);

            composer.updateRememberedValue(fifth);
          }

          vc3 fifthUpdate = (vc3) fifth;

          boolean sixthChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object sixth = composer.rememberedValue();

          if (sixthChanged || sixth == empty) {

            sixth = new ProfileSixthUpdate(onProfileChange, form);

            composer.updateRememberedValue(sixth);
          }

          vc3 sixthUpdate = (vc3) sixth;

          vc3 onProfileSubmit = this.onProfileSubmit;

          boolean submitChanged = composer.changed(onProfileSubmit) | composer.changedInstance(form);

          Object submit = composer.rememberedValue();

          if (submitChanged || submit == empty) {

            submit = new ProfileSubmit(onProfileSubmit, form);

            composer.updateRememberedValue(submit);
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
              0,
              0);

          composer.endReplaceGroup();

        } else if (step instanceof RegistrationScreenStep.Sms) {

          composer.startReplaceGroup(564308886);

          boolean formChanged = composer.changedInstance(form);

          vc3 onSmsEvent = this.onSmsEvent;

          boolean changed = formChanged | composer.changed(onSmsEvent) | composer.changedInstance(step);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new SmsEffect(form, onSmsEvent, step, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (jd3) effect, step);

          String phoneNumber = form.phoneNumber;

          // The input callback checks only onSmsEvent. smsBusy is captured when the callback is
          // built, and a new smsBusy instance is not picked up.
          boolean eventChanged = composer.changed(onSmsEvent);

          Object input = composer.rememberedValue();

          MutableState smsBusy = this.smsBusy;

          if (eventChanged || input == empty) {

            input = new SmsInputChange(onSmsEvent, smsBusy);

            composer.updateRememberedValue(input);
          }

          vc3 inputChange = (vc3) input;

          boolean stepChanged = composer.changedInstance(step);

          jd3 onSmsSubmit = this.onSmsSubmit;

          boolean submitChanged = stepChanged | composer.changed(onSmsSubmit) | composer.changedInstance(form);

          vc3 onSmsVerified = this.onSmsVerified;

          // Submit is rebuilt when the step, onSmsSubmit, form or onSmsVerified changes.
          boolean verifiedChanged = submitChanged | composer.changed(onSmsVerified);

          Object submit = composer.rememberedValue();

          if (verifiedChanged || submit == empty) {

            submit = new SmsSubmit(step, onSmsSubmit, form, onSmsVerified);

            composer.updateRememberedValue(submit);
          }

          tc3 submitAction = (tc3) submit;

          ContactType smsState = form.smsState;

          vc3 onSmsNavigate = this.onSmsNavigate;

          boolean navigateChanged = composer.changed(onSmsNavigate);

          Object navigate = composer.rememberedValue();

          if (navigateChanged || navigate == empty) {

            navigate = new IndexedAction(onSmsNavigate, 1);

            composer.updateRememberedValue(navigate);
          }

          tc3 navigateAction = (tc3) navigate;

          // Busy is read from smsBusy on every pass, unlike the copy captured by the input
          // callback.
          boolean busy = (Boolean) smsBusy.getValue();

          SmsStepComposablesKt.RegistrationSmsStep(
              phoneNumber, inputChange, this.onSmsResend, submitAction, smsState, navigateAction, busy, composer, 0, 0);

          composer.endReplaceGroup();

        } else if (step instanceof RegistrationScreenStep.Loading) {

          composer.startReplaceGroup(565657479);

          LoadingIndicator.show(null, 0, composer, 0, 3);

          composer.endReplaceGroup();

        } else if (step instanceof RegistrationScreenStep.Summary) {

          composer.startReplaceGroup(566021419);

          String title = StringResources.get(2131689626, composer);

          RegistrationScreenStep.Summary summary = (RegistrationScreenStep.Summary) step;

          String name = summary.name;

          String email = summary.email;

          // The date is the only summary field passed through ValueFormatter. The other fields are
          // passed as stored.
          String date = ValueFormatter.format(summary.date);

          String phone = summary.phone;

          State expanded = this.summaryExpanded;

          boolean isExpanded = (Boolean) expanded.getValue();

          Object toggle = composer.rememberedValue();

          // The toggle is built once: only the empty marker is checked, so it keeps the first
          // summaryExpanded it saw.
          if (toggle == empty) {

            toggle = new StateToggleCallback(1, expanded);

            composer.updateRememberedValue(toggle);
          }

          SummaryStepKt.SummaryStep(title, name, email, date, phone, isExpanded, (vc3) toggle, composer, 1572864);

          composer.endReplaceGroup();

        } else {

          if (!(step instanceof RegistrationScreenStep.AccountSelection)) {

            composer.startReplaceGroup(-397583573);

            composer.endReplaceGroup();

            throw new NoWhenBranchMatchedException();
          }

          composer.startReplaceGroup(566542498);

          RegistrationScreenStep.AccountSelection selection = (RegistrationScreenStep.AccountSelection) step;

          List<Account> accounts = selection.accounts;

          String fullName = selection.firstName + " " + selection.lastName;

          MutableState selectedAccount = this.selectedAccount;

          Account account = (Account) selectedAccount.getValue();

          MutableState dialogVisible = this.accountDialogVisible;

          boolean visible = (Boolean) dialogVisible.getValue();

          Object select = composer.rememberedValue();

          // Select and dismiss are built once and keep the selectedAccount and
          // accountDialogVisible seen on the first build.
          if (select == empty) {

            select = new AccountSelect(selectedAccount, dialogVisible);

            composer.updateRememberedValue(select);
          }

          vc3 selectAction = (vc3) select;

          Object dismiss = composer.rememberedValue();

          if (dismiss == empty) {

            dismiss = new AccountDialogDismiss(dialogVisible, selectedAccount);

            composer.updateRememberedValue(dismiss);
          }

          ItemListComposablesKt.ItemListContent(
              accounts, fullName, account, visible, selectAction, (tc3) dismiss, this.onAccountConfirm, composer, 221184);

          composer.endReplaceGroup();
        }
      }

      // Closes the StepShown group opened with key 559811127.
      composer.endReplaceGroup();

    } else if (contentState instanceof RegistrationScreenState.Failed) {

      composer.startReplaceGroup(567340190);

      AppError failure = ((RegistrationScreenState.Failed) contentState).error;

      Object action = composer.rememberedValue();

      // The error action has no inputs and is built once.
      if (action == Composer.Companion.getEmpty()) {

        action = new ErrorAction();

        composer.updateRememberedValue(action);
      }

      ErrorComposablesKt.ShowErrorScreen(failure, null, (tc3) action, null, composer, 384, 10);

      composer.endReplaceGroup();

    } else {

      if (!(contentState instanceof RegistrationScreenState.Status)) {

        composer.startReplaceGroup(-397588471);

        composer.endReplaceGroup();

        throw new NoWhenBranchMatchedException();
      }

      composer.startReplaceGroup(567474761);

      ErrorStatus kind = ((RegistrationScreenState.Status) contentState).kind;

      // Only case 1 of the mapping table shows the completed status. Every other kind goes to
      // ErrorStatusContent.
      switch (kind == ErrorStatus.SUCCESS ? 1 : 0) {

        case 1:
          composer.startReplaceGroup(567542992);

          CompletedStatusKt.CompletedStatus(composer, 0);

          composer.endReplaceGroup();

          break;

        default:
          composer.startReplaceGroup(-397332429);

          RegistrationScreenKtKt.ErrorStatusContent(kind, composer, 0);

          composer.endReplaceGroup();

          break;
      }

      composer.endReplaceGroup();
    }

    return Unit.INSTANCE;
  }
}
