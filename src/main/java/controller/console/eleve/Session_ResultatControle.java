/*
 * Shows a finished session and the connected student's scores for it, drawn only from that
 * student's rendus for the session; close then closes the view.
 */
package controller.console.eleve;

import java.util.ArrayList;

import model.Eleve;
import model.Rendu;
import model.Session;
import model.list.HandlerRendus;

import view.console.eleve.Session_Resultat;

public class Session_ResultatControle {
	public Session_ResultatControle(Session s, Eleve e_connected, ArrayList<Rendu> lRendu) {
		ArrayList<Rendu> rendu_of_eleve = HandlerRendus.getListeForEleve(s, e_connected, lRendu);
		
		Session_Resultat.trigger();
		Session_Resultat.showSession(s);
		Session_Resultat.showNote(rendu_of_eleve);
	}
	
	public void close() {
		Session_Resultat.close();
	}
}
