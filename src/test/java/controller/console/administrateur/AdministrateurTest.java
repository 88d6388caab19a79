package controller.console.administrateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import controller.Database;
import model.list.HandlerModules;
import model.list.HandlerPromotions;
import model.list.HandlerUtilisateurs;
import support.CasDeTest;

public class AdministrateurTest extends CasDeTest {

	@Test
	public void unChiffreHorsLimiteEstRefuseSansAvalerLaLigneSuivante() {
		entree("5", "1",                          // menu
				"7", "2", "eleve2",                  // gestion des utilisateurs, puis modification
				"9", "1", "Simone", "0", "0",        // champ de l'utilisateur
				"1", "Petit", "Lea", "4", "3",       // création : rôle
				"0",
				"2", "7", "2", "Java", "5", "2", "Nouveau syllabus", "0", "0", "0",  // modules
				"3", "7", "2", "ING1", "5", "1", "ING2", "0", "0", "0",              // promotions
				"0");
		new MenuControle(new Database());
		assertEquals(8, sortie().split("Veuillez entrer un chiffre entre", -1).length - 1);

		Database d = new Database();
		assertEquals("Simone", HandlerUtilisateurs.getUtilisateur("eleve2", d.getListeUtilisateurs()).getNom());
		assertNotNull(HandlerUtilisateurs.getUtilisateur("lpetit", d.getListeUtilisateurs()));
		assertEquals("Nouveau syllabus", HandlerModules.getModule("Java", d.getListeModules()).getSyllabus());
		assertNotNull(HandlerPromotions.getPromotion("ING2", d.getListePromotions()));
	}
}
