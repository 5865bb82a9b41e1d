/*
 * Renders the registration screen body for a RegistrationScreenState, which arrives as the second
 * invoke argument with the Composer as the third. Idle and Loading show a loading indicator,
 * StepShown dispatches on its RegistrationScreenStep, Failed shows an error screen and Status
 * shows either a completed or an error status. Callbacks and effects passed to the step
 * composables are cached in composer slots and rebuilt only when the inputs they capture report a
 * change. The four MutableState fields carry SMS busy, summary expansion, selected account and
 * dialog visibility, read here and handed to cached callbacks.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import ch.zalvatix.access.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.NoWhenBranchMatchedException;

public final class ScreenContent implements Function4 {

  /**
   * Passed unchanged to PinEntry while the pin is being edited.
   */
  public final PinConfig pinConfig;

  public final Function1 onPinChange;

  /**
   * Handed directly to PinContent for a rejected pin; only the confirm handler is wrapped in a
   * cached callback.
   */
  public final Function1 onPinErrorDismiss;

  public final Function1 onPinErrorConfirm;

  /**
   * Captured by the completion effect launched once the pin state is Completed.
   */
  public final Function0 onPinCompleted;

  public final Function1 onConfirmationErrorDismiss;

  public final Function1 onConfirmationErrorConfirm;

  public final Function1 onIntroEvent;

  /**
   * Source of the intro data, inputs, profile, phone number and SMS state read by the Intro,
   * EmailConfirmation, Profile and Sms steps; several cached callbacks also capture it.
   */
  public final RegistrationForm form;

  public final Function1 onEmailChange;

  public final Function1 onCodeChange;

  public final Function0 onEmailConfirm;

  public final Function1 onProfileChange;

  /**
   * Passed as is to ProfileEditor next to the profile.
   */
  public final Map profileOptions;

  public final Function1 onProfileFieldOpen;

  public final Function1 onProfileFieldClose;

  public final Function1 onProfileFieldPick;

  public final Function1 onProfileSubmit;

  public final Function1 onSmsEvent;

  public final Function0 onSmsResend;

  public final Function2 onSmsSubmit;

  public final Function1 onSmsVerified;

  public final Function1 onSmsNavigate;

  public final Function0 onAccountConfirm;

  /**
   * Read as a Boolean for the SMS step and captured by SmsInputChange.
   */
  public final MutableState smsBusy;

  /**
   * Read as a Boolean for the summary and captured by the cached toggle.
   */
  public final MutableState summaryExpanded;

  /**
   * Read as the current Account for the account list and captured by both account callbacks.
   */
  public final MutableState selectedAccount;

  /**
   * Read as a Boolean for the account dialog and captured by both account callbacks.
   */
  public final MutableState accountDialogVisible;

  public ScreenContent(
      PinConfig pinConfig,
      Function1 onPinChange,
      Function1 onPinErrorDismiss,
      Function1 onPinErrorConfirm,
      Function0 onPinCompleted,
      Function1 onConfirmationErrorDismiss,
      Function1 onConfirmationErrorConfirm,
      Function1 onIntroEvent,
      RegistrationForm form,
      Function1 onEmailChange,
      Function1 onCodeChange,
      Function0 onEmailConfirm,
      Function1 onProfileChange,
      Map profileOptions,
      Function1 onProfileFieldOpen,
      Function1 onProfileFieldClose,
      Function1 onProfileFieldPick,
      Function1 onProfileSubmit,
      Function1 onSmsEvent,
      Function0 onSmsResend,
      Function2 onSmsSubmit,
      Function1 onSmsVerified,
      Function1 onSmsNavigate,
      Function0 onAccountConfirm,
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
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

    // Only the second and third arguments are used; the first and fourth are ignored.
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

      // Every step branch below sits inside this group, which is closed at the end of the
      // StepShown branch.
      composer.startReplaceGroup(559811127);

      // Fetched once; each remember check in this branch compares its slot against this marker by
      // identity.
      Object empty = Composer.Companion.getEmpty();

      RegistrationScreenStep step = ((RegistrationScreenState.StepShown) contentState).step;

      if (step instanceof RegistrationScreenStep.Pin) {

        composer.startReplaceGroup(559693203);

        ScreenPinState pinState = ((RegistrationScreenStep.Pin) step).pinState;

        if (pinState instanceof ScreenPinState.Editing) {

          composer.startReplaceGroup(559763170);

          // The entry comes from the Editing state; the config and change handler come from the
          // fields.
          PinEntryKt.PinEntry(((ScreenPinState.Editing) pinState).entry, this.pinConfig, this.onPinChange, composer, 0);

          composer.endReplaceGroup();

        } else if (pinState instanceof ScreenPinState.Rejected) {

          composer.startReplaceGroup(560035350);

          String title = StringResources.get(R.string.pin_rejected_title, composer);

          String subtitle = StringResources.get(R.string.pin_rejected_subtitle, composer);

          ValidationResult validation = ((ScreenPinState.Rejected) pinState).validation;

          // A validation that is not an Error passes null, so PinContent receives no error.
          ValidationResult.Error error =
              validation instanceof ValidationResult.Error ? (ValidationResult.Error) validation : null;

          Function1 onConfirm = this.onPinErrorConfirm;

          boolean changed = composer.changed(onConfirm);

          Object callback = composer.rememberedValue();

          // Rebuilt only when onPinErrorConfirm changes; its first constructor argument is 1,
          // where the confirmation step passes 0.
          if (changed || callback == empty) {

            callback = new PinConfirmCallback(1, onConfirm);

            composer.updateRememberedValue(callback);
          }

          PinContentKt.PinContent(
              title, error, this.onPinErrorDismiss, null, subtitle, null, false, (Function1) callback, composer, 0, 104);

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

          // The progress content stays on screen while the completion effect below runs.
          ProgressContentKt.ProgressContent(null, null, composer, 0, 3);

          // The completion effect is rebuilt when the lifecycle or onPinCompleted changes, and it
          // is passed to Effects.launched with pinState as the key.
          androidx.lifecycle.Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();

          boolean lifecycleChanged = composer.changedInstance(lifecycle);

          Function0 onCompleted = this.onPinCompleted;

          boolean changed = lifecycleChanged | composer.changed(onCompleted);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new RegistrationScreenEffectContinuation(lifecycle, onCompleted, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (Function2) effect, pinState);

          composer.endReplaceGroup();
        }

        // Closes the Pin group after whichever pin branch ran; the unmatched branch throws before
        // reaching it.
        composer.endReplaceGroup();

      } else if (step instanceof RegistrationScreenStep.PinConfirmation) {

        composer.startReplaceGroup(560698037);

        String title = StringResources.get(R.string.pin_confirm_title, composer);

        String subtitle = StringResources.get(R.string.pin_confirm_subtitle, composer);

        ValidationResult validation = ((RegistrationScreenStep.PinConfirmation) step).validation;

        // Same mapping as for the rejected pin: a non-Error validation becomes null.
        ValidationResult.Error error =
            validation instanceof ValidationResult.Error ? (ValidationResult.Error) validation : null;

        Function1 onConfirm = this.onConfirmationErrorConfirm;

        boolean changed = composer.changed(onConfirm);

        Object callback = composer.rememberedValue();

        // Cached per onConfirmationErrorConfirm, with 0 as the first constructor argument.
        if (changed || callback == empty) {

          callback = new PinConfirmCallback(0, onConfirm);

          composer.updateRememberedValue(callback);
        }

        PinContentKt.PinContent(
            title, error, this.onConfirmationErrorDismiss, null, subtitle, null, false, (Function1) callback, composer, 0, 104);

        composer.endReplaceGroup();

      } else {

        // Read once and shared by the remaining step branches and their cached callbacks.
        RegistrationForm form = this.form;

        if (step instanceof RegistrationScreenStep.Intro) {

          composer.startReplaceGroup(561097999);

          Function1 onIntroEvent = this.onIntroEvent;

          // Rebuilt when onIntroEvent changes or a different step instance arrives; step is also
          // the key passed to Effects.launched.
          boolean changed = composer.changed(onIntroEvent) | composer.changedInstance(step);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new IntroEffect(onIntroEvent, step, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (Function2) effect, step);

          // IntroStep gets form.intro and the raw onIntroEvent, not the cached effect.
          IntroStepKt.IntroStep(form.intro, onIntroEvent, composer, 0);

          composer.endReplaceGroup();

        } else if (step instanceof RegistrationScreenStep.EmailConfirmation) {

          composer.startReplaceGroup(561565200);

          RegistrationScreenStep.EmailConfirmation emailStep = (RegistrationScreenStep.EmailConfirmation) step;

          // The email and code values come from the step, the editable inputs from form.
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

          Function1 onProfileChange = this.onProfileChange;

          boolean changed = composer.changed(onProfileChange) | composer.changedInstance(step);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new ProfileEffect(onProfileChange, step, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (Function2) effect, step);

          // Six update callbacks follow, each cached in its own slot and rebuilt when
          // onProfileChange or the form instance changes.
          InAppRegistrationPersonalInfo profile = form.profile;

          boolean firstChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          // rememberedValue reads the next slot of this group, so the remember blocks are matched
          // by position; wrapping one in a condition without its own group would shift the slots
          // the later ones read.
          Object first = composer.rememberedValue();

          if (firstChanged || first == empty) {

            first = new ProfileFirstUpdate(onProfileChange, form);

            composer.updateRememberedValue(first);
          }

          Function1 firstUpdate = (Function1) first;

          boolean secondChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object second = composer.rememberedValue();

          if (secondChanged || second == empty) {

            second = new ProfileSecondUpdate(onProfileChange, form);

            composer.updateRememberedValue(second);
          }

          Function1 secondUpdate = (Function1) second;

          boolean thirdChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object third = composer.rememberedValue();

          if (thirdChanged || third == empty) {

            third = new ProfileThirdUpdate(onProfileChange, form);

            composer.updateRememberedValue(third);
          }

          Function1 thirdUpdate = (Function1) third;

          boolean fourthChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object fourth = composer.rememberedValue();

          if (fourthChanged || fourth == empty) {

            fourth = new ProfileFourthUpdate(onProfileChange, form);

            composer.updateRememberedValue(fourth);
          }

          Function1 fourthUpdate = (Function1) fourth;

          boolean fifthChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object fifth = composer.rememberedValue();

          if (fifthChanged || fifth == empty) {

            fifth = new ProfileFifthUpdate(onProfileChange, form);

            composer.updateRememberedValue(fifth);
          }

          Function1 fifthUpdate = (Function1) fifth;

          boolean sixthChanged = composer.changed(onProfileChange) | composer.changedInstance(form);

          Object sixth = composer.rememberedValue();

          if (sixthChanged || sixth == empty) {

            sixth = new ProfileSixthUpdate(onProfileChange, form);

            composer.updateRememberedValue(sixth);
          }

          Function1 sixthUpdate = (Function1) sixth;

          Function1 onProfileSubmit = this.onProfileSubmit;

          // Submit depends on onProfileSubmit instead of onProfileChange, with the same form
          // check.
          boolean submitChanged = composer.changed(onProfileSubmit) | composer.changedInstance(form);

          Object submit = composer.rememberedValue();

          if (submitChanged || submit == empty) {

            submit = new ProfileSubmit(onProfileSubmit, form);

            composer.updateRememberedValue(submit);
          }

          Function0 submitAction = (Function0) submit;

          // Argument order matters: open and close sit between the second and third updates, and
          // pick between the third and fourth.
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

          Function1 onSmsEvent = this.onSmsEvent;

          // The effect is rebuilt when the form, onSmsEvent or the step instance changes.
          boolean changed = formChanged | composer.changed(onSmsEvent) | composer.changedInstance(step);

          Object effect = composer.rememberedValue();

          if (changed || effect == empty) {

            effect = new SmsEffect(form, onSmsEvent, step, null);

            composer.updateRememberedValue(effect);
          }

          Effects.launched(composer, (Function2) effect, step);

          String phoneNumber = form.phoneNumber;

          boolean eventChanged = composer.changed(onSmsEvent);

          Object input = composer.rememberedValue();

          MutableState smsBusy = this.smsBusy;

          // Only onSmsEvent is checked; smsBusy is captured but is not part of the check.
          if (eventChanged || input == empty) {

            input = new SmsInputChange(onSmsEvent, smsBusy);

            composer.updateRememberedValue(input);
          }

          Function1 inputChange = (Function1) input;

          boolean stepChanged = composer.changedInstance(step);

          Function2 onSmsSubmit = this.onSmsSubmit;

          boolean submitChanged = stepChanged | composer.changed(onSmsSubmit) | composer.changedInstance(form);

          Function1 onSmsVerified = this.onSmsVerified;

          boolean verifiedChanged = submitChanged | composer.changed(onSmsVerified);

          Object submit = composer.rememberedValue();

          // verifiedChanged accumulates the step, onSmsSubmit, form and onSmsVerified checks, so a
          // change in any one of them rebuilds the submit action.
          if (verifiedChanged || submit == empty) {

            submit = new SmsSubmit(step, onSmsSubmit, form, onSmsVerified);

            composer.updateRememberedValue(submit);
          }

          Function0 submitAction = (Function0) submit;

          ContactType smsState = form.smsState;

          Function1 onSmsNavigate = this.onSmsNavigate;

          boolean navigateChanged = composer.changed(onSmsNavigate);

          Object navigate = composer.rememberedValue();

          if (navigateChanged || navigate == empty) {

            // Built from onSmsNavigate with the argument 1; only a change to onSmsNavigate
            // rebuilds it.
            navigate = new IndexedAction(onSmsNavigate, 1);

            composer.updateRememberedValue(navigate);
          }

          Function0 navigateAction = (Function0) navigate;

          // Read during composition, so a change to smsBusy recomposes this content.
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

          String title = StringResources.get(R.string.account_selection_title, composer);

          RegistrationScreenStep.Summary summary = (RegistrationScreenStep.Summary) step;

          String name = summary.name;

          String email = summary.email;

          // Only the date is formatted here; the other summary fields pass through as they are.
          String date = ValueFormatter.format(summary.date);

          String phone = summary.phone;

          State expanded = this.summaryExpanded;

          boolean isExpanded = (Boolean) expanded.getValue();

          Object toggle = composer.rememberedValue();

          // Built only while the slot is empty, so the toggle keeps the summaryExpanded object it
          // captured at first composition.
          if (toggle == empty) {

            toggle = new StateToggleCallback(1, expanded);

            composer.updateRememberedValue(toggle);
          }

          SummaryStepKt.SummaryStep(title, name, email, date, phone, isExpanded, (Function1) toggle, composer, 1572864);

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

          // Joined with one space; Java concatenation writes a null part as the text null, e.g.
          // first name Jo and a null last name give Jo null.
          String fullName = selection.firstName + " " + selection.lastName;

          MutableState selectedAccount = this.selectedAccount;

          Account account = (Account) selectedAccount.getValue();

          MutableState dialogVisible = this.accountDialogVisible;

          boolean visible = (Boolean) dialogVisible.getValue();

          Object select = composer.rememberedValue();

          // Both account callbacks are built only once, capture selectedAccount and
          // accountDialogVisible in opposite constructor orders, and are never rebuilt.
          if (select == empty) {

            select = new AccountSelect(selectedAccount, dialogVisible);

            composer.updateRememberedValue(select);
          }

          Function1 selectAction = (Function1) select;

          Object dismiss = composer.rememberedValue();

          if (dismiss == empty) {

            dismiss = new AccountDialogDismiss(dialogVisible, selectedAccount);

            composer.updateRememberedValue(dismiss);
          }

          // onAccountConfirm is passed straight from the field, without caching.
          ItemListComposablesKt.ItemListContent(
              accounts, fullName, account, visible, selectAction, (Function0) dismiss, this.onAccountConfirm, composer, 221184);

          composer.endReplaceGroup();
        }
      }

      composer.endReplaceGroup();

    } else if (contentState instanceof RegistrationScreenState.Failed) {

      composer.startReplaceGroup(567340190);

      AppError failure = ((RegistrationScreenState.Failed) contentState).error;

      Object action = composer.rememberedValue();

      // ErrorAction captures nothing, so it is built once and never rebuilt.
      if (action == Composer.Companion.getEmpty()) {

        action = new ErrorAction();

        composer.updateRememberedValue(action);
      }

      // Receives the failure and the cached ErrorAction; the second and fourth arguments are null.
      ErrorComposablesKt.ShowErrorScreen(failure, null, (Function0) action, null, composer, 384, 10);

      composer.endReplaceGroup();

    } else {

      if (!(contentState instanceof RegistrationScreenState.Status)) {

        composer.startReplaceGroup(-397588471);

        composer.endReplaceGroup();

        throw new NoWhenBranchMatchedException();
      }

      composer.startReplaceGroup(567474761);

      ErrorStatus kind = ((RegistrationScreenState.Status) contentState).kind;

      // Only SUCCESS maps to 1; every other kind, including null, takes the default branch and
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

      // Closes the Status group after the inner SUCCESS or default group has closed.
      composer.endReplaceGroup();
    }

    return Unit.INSTANCE;
  }
}
