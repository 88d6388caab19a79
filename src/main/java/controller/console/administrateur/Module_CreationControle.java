/*
 * Builds a new module from console input inside its constructor: a libellé, a syllabus, then
 * parent modules picked from a copy of the existing modules. addToDatabase then adds the module to
 * the module handler. A picked module moves from the choice list to pere, and can move back, so
 * neither list holds a module twice.
 */
package controller.console.administrateur;

import java.util.ArrayList;
import java.util.Scanner;

import model.Module;
import model.list.HandlerModules;

import view.console.administrateur.Module_Creation;

public class Module_CreationControle {
	
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;};
	private Scanner sc;
	private ArrayList<Module> choice_list = new ArrayList<>();
	private String libelle;
	private String syllabus;
	private ArrayList<Module> pere = new ArrayList<>();
	
	public Module_CreationControle(ArrayList<Module> liste_modules) {
		this.choice_list.addAll(liste_modules);
		this.sc = new Scanner(System.in);
		boolean done = false;
		Module_Creation.trigger();
		
		Module_Creation.askLibelle();
		askLibelle();
		Module_Creation.askSyllabus();
		askSyllabus();
		
		while(!done) {
			try {
				Module_Creation.askModules(this.choice_list);
				Module_Creation.currentModules(this.pere);
				askPere();
			}
			catch(NumberFormatException e) {
				Module_Creation.fail(-1*this.pere.size(), this.choice_list.size());
			}
			catch(InputDone e) {
				done = true;
			}
		}
	}
	
	private void askLibelle() {
		String input = sc.nextLine();
		this.libelle = input;
	}
	
	private void askSyllabus() {
		String input = sc.nextLine();
		this.syllabus = input;
	}
	
	/**
	 * A positive n moves choice n (1-based) into pere, a negative -k returns pere entry k to the
	 * choices, and 0 ends. Values outside -pere.size() to choice_list.size() are reported like
	 * non-numbers. For example, -2 becomes -1, then 1, so pere.get(1) removes the second parent.
	 */
	private void askPere() throws NumberFormatException, InputDone {
		String str_input = sc.nextLine();
		int input = Integer.parseInt(str_input);
		if(input < -1*this.pere.size() || input > this.choice_list.size())
			throw new NumberFormatException();
		else if(input > 0) {
			input--;
			pere.add(choice_list.get(input));
			Module_Creation.addModulePere(choice_list.get(input));
			choice_list.remove(input);
		}
		else if(input < 0) {
			input++;
			input*=-1;
			choice_list.add(pere.get(input));
			Module_Creation.removeModulePere(pere.get(input));
			pere.remove(input);
		}
		else {
			throw new InputDone();
		}
	}
	
	public void addToDatabase(HandlerModules hMod) {
		Module m = new Module(libelle, syllabus, pere);
		hMod.addListe(m);
		Module_Creation.addModule(m);
	}

}
