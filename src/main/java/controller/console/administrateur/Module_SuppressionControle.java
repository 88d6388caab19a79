/*
 * Deletes modules from the list it is given, which Module_GestionControle passes from the
 * Database. Each round lists the modules and reads a 1-based number or a libellé (0 leaves). It
 * then asks for confirmation and removes the chosen module only on a yes.
 */
package controller.console.administrateur;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Module;
import model.list.HandlerModules;

import view.console.administrateur.Module_Suppression;

public class Module_SuppressionControle {
	
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;};
	private class ModuleNotFound extends Exception {
		private static final long serialVersionUID = 1L;};
	
	private Scanner sc;
	private ArrayList<Module> liste_modules;
	private Module m;
	
	public Module_SuppressionControle(ArrayList<Module> liste_modules) {
		this.liste_modules = liste_modules;
		boolean done = false;
		this.sc = new Scanner(System.in);
		Module_Suppression.trigger();
		while (!done) {
			Module_Suppression.showModules(this.liste_modules);
			try {
				getModule();
				Module_Suppression.areYouSure(this.m);
				if (getAreYouSure()) {
					removeModule();
					Module_Suppression.removeModule(this.m);
				}
			} catch (InputMismatchException e) {
				// The message shows the valid range, from 0 to the number of modules.
				Module_Suppression.fail(0, this.liste_modules.size());
			} catch (ModuleNotFound e) {
				Module_Suppression.failLibelle();
			} catch (InputDone e) {
				done = true;
			}
		}
	}
	
	/**
	 * Uses the same selection rules as modification: a number picks by index, and anything else is
	 * matched as a libellé. An unknown libellé is reported without ending the loop.
	 */
	private void getModule() throws InputMismatchException, ModuleNotFound, InputDone {
		String str_input = sc.nextLine();
		try {
			int input = Integer.parseInt(str_input);
			if(input < 0 || input > this.liste_modules.size()) {
				throw new InputMismatchException();
			}
			if(input == 0) {
				throw new InputDone();
			}
			this.m = this.liste_modules.get(input-1);
		}
		catch(NumberFormatException e) {
			this.m = HandlerModules.getModule(str_input, this.liste_modules);
			if( this.m == null)
				throw new ModuleNotFound();
		}
	}
	
	/**
	 * Any answer that starts with o or O confirms. Anything else, including an empty line, keeps
	 * the module.
	 */
	private boolean getAreYouSure() {
		String input = this.sc.nextLine();
		if(input.startsWith("o") || input.startsWith("O"))
			return true;
		else
			return false;
	}
	
	private void removeModule() {
		this.liste_modules.remove(this.m);
	}

	public void updateDatabase() {
		Module_Suppression.updateDatabase();
	}
}
